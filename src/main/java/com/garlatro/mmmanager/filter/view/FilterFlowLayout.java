/*
 * Keeps the selected filter entities in selectedEntities and shows each one as a tappable text
 * tag. removeFilter puts a new entity in place of any selected entity of the same kind, placing a
 * made-up device parent in front of a device child. refreshTags then rebinds the tags and reports
 * the list through onFilterListChanged. Tapping a tag drops that entity, and for a top-level
 * device also the child right after it, then reports the tapped entity through onFilterRemoved.
 * clearRequestFilter blanks the matching FilterRequest fields, and the get methods pull ids of one
 * kind out of the same list.
 */
package com.garlatro.mmmanager.filter.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.dao.bean.AddressEntity;
import com.garlatro.mmmanager.dao.bean.BaseFilterEntity;
import com.garlatro.mmmanager.dao.bean.BrandEntity;
import com.garlatro.mmmanager.dao.bean.DeviceEntity;
import com.garlatro.mmmanager.dao.bean.ExperienceEntity;
import com.garlatro.mmmanager.dao.bean.FilterEntity;
import com.garlatro.mmmanager.filter.entity.FilterRequest;
import com.garlatro.mmmanager.filter.entity.SortEntity;
import com.garlatro.mmmanager.util.DebugLog;
import com.garlatro.mmmanager.homepage.search.FlowLayout;

import java.util.ArrayList;
import java.util.List;

public class FilterFlowLayout extends FlowLayout {
    /**
     * Order matters: a device parent always sits right before its child, and the tag tap handler
     * relies on that by looking at the neighbours at pos - 1 and pos + 1.
     */
    private List<BaseFilterEntity> selectedEntities = new ArrayList<>();
    /**
     * One buffer shared by every id getter: each call clears and refills it, so a list returned
     * earlier changes when any getter is called again.
     */
    private List<String> ids = new ArrayList<>();

    private Context context;

    public FilterFlowLayout(Context context) {
        super(context);
        this.context = context;
    }

    public FilterFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public FilterFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    /**
     * Set by the tag tap handler to true only when the tapped tag is a device that directly
     * follows another device (a child behind its parent). It is read by clearRequestFilter.
     */
    private boolean deviceChildSelected = false;

    public void setFilterDelCallBack(FilterDelCallback delCallBack) {
        this.delCallBack = delCallBack;
    }

    public interface FilterDelCallback {
        void onFilterRemoved(BaseFilterEntity entity);

        void onFilterListChanged(List<BaseFilterEntity> entities);
    }

    private void emptyHook() {

    }

    /**
     * May be null; every call through it is guarded.
     */
    FilterDelCallback delCallBack;

    /**
     * Each instanceof block runs on its own, so the device blocks use deviceChildSelected as it
     * was left by the most recent tag tap.
     */
    public void clearRequestFilter(FilterRequest request, BaseFilterEntity entity) {
        if (entity instanceof AddressEntity) {
            request.setCity_id("");
            request.setArea_id("");
        }
        if (entity instanceof DeviceEntity) {
            // The later DeviceEntity block runs after this one and sets cate_id again, so its
            // value is the one the request keeps.
            request.setCate_id(deviceChildSelected ? entity.getParentid() + "" : "");
        }
        if (entity instanceof ExperienceEntity) {
            request.setSyears("");
            request.setEyears("");
        }
        if (entity instanceof FilterEntity) {
            FilterEntity fEntity = ((FilterEntity) entity);
            // Entries with chbox 2 are stored under their key and the others under their field.
            // The same name is removed both from getW_arr() and through removeWarrWithKey.
            if (fEntity.getChbox() == 2) {
                request.getW_arr().remove(fEntity.getKey());
                request.removeWarrWithKey(fEntity.getKey());
            } else {
                request.getW_arr().remove(fEntity.getField());
                request.removeWarrWithKey(fEntity.getField());
            }
        }
        if (entity instanceof BrandEntity) {
            request.setBrand_id("");
        }
        if (entity instanceof SortEntity) {
            request.setOrderby("");
        }
        if (entity instanceof DeviceEntity) {
            // A top-level device (parentid 0) or the "全部" entry also clears parent_id; any other
            // device clears only cate_id.
            if (entity.getParentid() == 0 || TextUtils.equals(entity.getName(), "全部")) {
                request.setParent_id("");
                request.setCate_id("");
            } else {
                request.setCate_id("");
            }
        }
        // Only visibility is recomputed here; the selected list and the tags are left unchanged.
        updateVisibility();
    }

    public void removeFilter(BaseFilterEntity entity) {
        // Entities of type 0 match by class, and others match by equal non-zero type. For example,
        // with [Brand(type 0), Filter(type 3)] and a new Filter of type 3, the Brand is kept and
        // the old Filter dropped. A new DeviceEntity of type 0 drops both an old parent and an old
        // child.
        List<BaseFilterEntity> newEntities = new ArrayList<>();
        //如果新加的是子选项，需要带上父选项
        for (BaseFilterEntity filterEntity : selectedEntities) {
            if ((filterEntity.getClass().equals(entity.getClass()) && filterEntity.getType() == 0 && entity.getType() == 0)
                    || (filterEntity.getType() != 0 && entity.getType() != 0 && filterEntity.getType() == entity.getType())) {
                continue;
            }
            newEntities.add(filterEntity);
        }
        // Appending after the filtering puts the newest choice, with its parent before it, at the
        // end of the list.
        addWithParent(entity, newEntities);
        selectedEntities.clear();
        selectedEntities.addAll(newEntities);
        refreshTags();
        updateVisibility();
    }

    private void updateVisibility() {
        if (selectedEntities.size() <= 0) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
        }
    }

    private void addWithParent(BaseFilterEntity entity, List<BaseFilterEntity> newEntities) {
        // Every DeviceEntity not named "全部" gets a new parent built from its one-level name and
        // parent id. The parent's parentid of 0 is what the tap handler and clearRequestFilter use
        // to recognise it as top level.
        if (entity instanceof DeviceEntity && !TextUtils.equals("全部", entity.getName())) {
            DeviceEntity parent = new DeviceEntity();
            parent.setName(entity.getOneLevelname());
            parent.setParentid(0);
            parent.setId(entity.getParentid());
            newEntities.add(parent);
        }
        newEntities.add(entity);
    }

    /**
     * Existing child TextViews are reused by position and new ones are inflated only when the list
     * has grown. Surplus views are hidden instead of removed, so the child count never shrinks and
     * every child must be a TextView.
     */
    private void refreshTags() {
        int newCnt = selectedEntities.size();
        int oldCnt = getChildCount();
        for (int pos = 0; pos < newCnt; pos++) {
            if (pos < oldCnt) {
                TextView cTextView = (TextView) getChildAt(pos);
                bindTag(cTextView, selectedEntities.get(pos), pos);
                cTextView.setVisibility(VISIBLE);
            } else {
                TextView cTextView = (TextView) LayoutInflater.from(context).inflate(R.layout.filter_tag_item, this, false);
                bindTag(cTextView, selectedEntities.get(pos), pos);
                addView(cTextView);
                cTextView.setVisibility(VISIBLE);
            }
        }
        // Hidden with GONE so they take no space and can be rebound on a later refresh.
        if (oldCnt > newCnt) {
            for (int pos = newCnt; pos < oldCnt; pos++) {
                TextView endTextView = (TextView) getChildAt(pos);
                endTextView.setVisibility(GONE);
            }
        }
        if (delCallBack != null) {
            delCallBack.onFilterListChanged(selectedEntities);
        }
    }

    /**
     * pos and cnt are fixed when the tag is bound. This holds only because refreshTags rebinds
     * every visible tag after each change to the list.
     */
    private void bindTag(TextView cTextView, final BaseFilterEntity filterEntity, final int pos) {
        cTextView.setText(BaseFilterEntity.getTagName(filterEntity));
        final int cnt = selectedEntities.size();
        cTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                List<BaseFilterEntity> newEntities = new ArrayList<>();
                BaseFilterEntity removeChild = null;
                BaseFilterEntity parentEntity = null;
                deviceChildSelected = false;
                // This holds the entry right after the tapped one. For example, with [Brand,
                // Device parent (parentid 0), Device child], tapping pos 1 skips inPos 2 too and
                // leaves [Brand]. Tapping pos 2 has no next entry, so the result is [Brand,
                // parent] and deviceChildSelected becomes true.
                if (pos + 1 < cnt) {
                    parentEntity = selectedEntities.get(pos + 1);
                }
                for (int inPos = 0; inPos < cnt; inPos++) {
                    BaseFilterEntity inEntity = selectedEntities.get(inPos);
                    if (pos != inPos) {
                        if (filterEntity instanceof DeviceEntity && parentEntity != null && parentEntity instanceof DeviceEntity) {
                            if (filterEntity.getParentid() == 0 && inPos == (pos + 1)) {
                                DebugLog.logVerbose("aaa" + inPos);
                            } else {
                                DebugLog.logVerbose("bbbb" + inPos);
                                newEntities.add(inEntity);
                                continue;
                            }
                        } else {
                            newEntities.add(inEntity);
                            continue;
                        }

                    } else {
                        removeChild = inEntity;
                        if (pos > 0) {
                            BaseFilterEntity childEntity = selectedEntities.get(pos - 1);
                            if (filterEntity instanceof DeviceEntity && childEntity != null && childEntity instanceof DeviceEntity) {
                                deviceChildSelected = true;
                            }
                        }
                    }
                }
                FilterFlowLayout.this.selectedEntities.clear();
                FilterFlowLayout.this.selectedEntities.addAll(newEntities);
                refreshTags();
                if (delCallBack != null) {
                    // Only the tapped entity is reported, even when the child after it was dropped
                    // as well.
                    delCallBack.onFilterRemoved(removeChild);
                }
            }
        });
    }

    /**
     * Ids become strings by concatenation; the returned list is the shared ids buffer.
     */
    public List<String> getAddress() {
        ids.clear();
        for (BaseFilterEntity filterEntity : selectedEntities) {
            if (filterEntity instanceof AddressEntity) {
                ids.add(((AddressEntity) filterEntity).getId() + "");
            }
        }
        return ids;
    }

    public List<String> getDevice() {
        ids.clear();
        for (BaseFilterEntity filterEntity : selectedEntities) {
            if (filterEntity instanceof DeviceEntity) {
                ids.add(((DeviceEntity) filterEntity).getId() + "");
            }
        }
        return ids;
    }

    public List<String> getBrand() {
        ids.clear();
        for (BaseFilterEntity filterEntity : selectedEntities) {
            if (filterEntity instanceof BrandEntity) {
                ids.add(((BrandEntity) filterEntity).getId() + "");
            }
        }
        return ids;
    }

    public List<String> getFilter() {
        ids.clear();
        for (BaseFilterEntity filterEntity : selectedEntities) {
            if (filterEntity instanceof FilterEntity) {
                ids.add(((FilterEntity) filterEntity).getId() + "");
            }
        }
        return ids;
    }

    public List<String> getExperience() {
        ids.clear();
        for (BaseFilterEntity filterEntity : selectedEntities) {
            if (filterEntity instanceof ExperienceEntity) {
                ids.add(((ExperienceEntity) filterEntity).getId() + "");
            }
        }
        return ids;
    }

    /**
     * Returns the first SortEntity in selection order, or null if none is selected.
     */
    public SortEntity getSort() {
        for (BaseFilterEntity filterEntity : selectedEntities) {
            if (filterEntity instanceof SortEntity) {
                return (SortEntity) filterEntity;
            }
        }
        return null;
    }

}
