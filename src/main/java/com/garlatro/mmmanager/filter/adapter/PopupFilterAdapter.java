/*
 * Backs a popup filter list of BaseFilterEntity options in which each row takes three consecutive
 * data entries, and keeps the list of chosen options. Settings come from the PopupFilterBuilder:
 * confirmable turns on single-choice mode, reset-visible turns on tree mode and the maximum
 * selection count caps multi-choice picks. Holders call selectItem on a click, which updates the
 * entries' checked flags and the selected list, refreshes the rows and reports the list to the
 * TypedCallback. Unless the click toggled an option off, it then stores the list in CacheProxy. In
 * single-choice mode with the header hidden, it also tells the FilterSelectListener. setData
 * restores the selection from the builder's keys before the rows are replaced.
 */
package com.garlatro.mmmanager.filter.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import callbacks.ItemViewHolder;
import callbacks.RecyclerListAdapter;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.dao.bean.BaseFilterEntity;
import com.garlatro.mmmanager.filter.PopupFilter;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.netlib.TypedCallback;
import app.cache.CacheProxy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class PopupFilterAdapter extends RecyclerListAdapter<BaseFilterEntity> {

    /**
     * Receives the selected list with an empty message each time notifySelectionChanged runs.
     */
    private TypedCallback selectionListener;

    private boolean singleChoice = true;

    private FilterSelectListener listener;

    private PopupFilter.PopupFilterBuilder filterConfig;

    private List<BaseFilterEntity> selected;

    /**
     * Stays 3 only when no builder is given.
     */
    private int maxSelect = 3;

    /**
     * When on, entries of any parent id count as options, and multi-choice matches earlier picks
     * by id instead of by parent.
     */
    private boolean treeMode = false;

    public PopupFilterAdapter(Context context, PopupFilter.PopupFilterBuilder filterConfig, TypedCallback selectionListener) {
        super(context);
        selected = new ArrayList<>();
        this.selectionListener = selectionListener;
        this.filterConfig = filterConfig;
        if (filterConfig != null) {
            singleChoice = filterConfig.isConfirmable();
            treeMode = filterConfig.isResetVisible();
            maxSelect = filterConfig.getMaxSelection();
        }
    }

    // Every row is built from a group of three entries
    @Override
    public int getDataItemType(int position) {
        // Row 2 reads entry 6. Outside tree mode, parent id 0 makes a title (type 1). Otherwise a
        // parent id equal to HEAD_HOLDER's value gives the head type, and any other value gives
        // the option type 0.
        BaseFilterEntity item = data.get(position * 3);
        return treeMode || item.getParentid() != 0 ?
                item.getParentid() == PopupFilterHolderType.HEAD_HOLDER.getValue() ? PopupFilterHolderType.HEAD_HOLDER.getValue() :
                        0 : 1;
    }

    @Override
    public int getItemCount() {
        // Integer division drops a partial group, so 7 entries give 2 rows.
        return data.size() / 3;
    }

    @Override
    public void bindItem(ItemViewHolder holder, BaseFilterEntity entity, int position) {
        if (holder instanceof PopupFilterHolder) {
            PopupFilterHolder popupFilterHolder = (PopupFilterHolder) holder;
            // Holders get the whole list plus the group's start index and read the three entries
            // themselves.
            popupFilterHolder.bindRow(data, position * 3);
        } else if (holder instanceof PopupFilterTitleHolder) {
            PopupFilterTitleHolder popupFilterHolder = (PopupFilterTitleHolder) holder;
            popupFilterHolder.bindRow(data, position * 3);
        } else if (holder instanceof PopupFilterHeadHolder) {
            PopupFilterHeadHolder popupFilterHolder = (PopupFilterHeadHolder) holder;
            popupFilterHolder.bindHead(data, position * 3);
        }
    }

    @Override
    public ItemViewHolder createDataHolder(ViewGroup viewGroup, int viewType) {
        ItemViewHolder viewHolder = null;
        switch (viewType) {
            case 0:
                viewHolder = PopupFilterHolder.create(context, viewGroup, R.layout.popup_filter_item, this);
                break;
            case 1:
                viewHolder = PopupFilterTitleHolder.create(context, viewGroup, R.layout.popup_filter_title_item, this);
                break;
            // This case must equal PopupFilterHolderType.HEAD_HOLDER.getValue(), since getDataItemType
            // returns that value for head rows.
            case -1:
                viewHolder = PopupFilterHeadHolder.create(context, viewGroup, R.layout.popup_filter_head_item);
                break;
            default:
                viewHolder = null;
                break;
        }
        return viewHolder;
    }

    @Override
    public void setData(Collection<? extends BaseFilterEntity> collection) {
        // Flags are set on the incoming collection before super.setData, so the first bind already
        // shows the restored checks; the callback hears the restored list first.
        restoreSelectionByIds(filterConfig.getSelectedKeys(), collection);
        notifySelectionChanged();
        super.setData(collection);
    }


    public void resetSelection() {
        // Passing false unchecks each selected entry, empties the list and reports the empty list.
        updateSelection(selected, data, false);
        notifyDataSetChanged();
    }

    private void restoreSelectionByIds(List<String> keys, Collection<? extends BaseFilterEntity> collection) {
        if (keys != null) {
            List<BaseFilterEntity> list = new ArrayList<>();
            // Order follows the keys; each key takes only the first matching entry, and keys
            // without a match are skipped.
            for (String key : keys) {
                for (BaseFilterEntity item : collection) {
                    if (matchesId(item, key)) {
                        item.setClected(true);
                        list.add(item);
                        break;
                    }
                }
            }
            // Only reached for non-null keys, so null keys leave the earlier selection in place.
            selected.clear();
            selected.addAll(list);
        }
    }

    private void updateSelection(List<BaseFilterEntity> keys, Collection<? extends BaseFilterEntity> collection, boolean selecte) {
        if (keys != null) {
            List<BaseFilterEntity> list = new ArrayList<>();
            for (BaseFilterEntity key : keys) {
                if (selecte) {
                    for (BaseFilterEntity item : collection) {
                        if (isSameFilter(item, key)) {
                            item.setClected(selecte);
                            list.add(item);
                            break;
                        }
                    }
                } else {
                    // In this branch nothing is added to list, so the selection ends up empty.
                    key.setClected(false);
                }

            }
            selected.clear();
            selected.addAll(list);
            // Only the unselect path reports here; a select call leaves reporting to its caller.
            if (!selecte) {
                selected.clear();
                notifySelectionChanged();
            }

        }
    }

    public boolean matchesId(BaseFilterEntity filter, String key) {
        boolean mathed = false;
        if (filter != null && !TextUtils.isEmpty(key)) {
            // Ids are compared as decimal text, so id 12 matches key "12"; entries with parent id
            // 0 or less match only in tree mode.
            mathed = (filter.getParentid() > 0 || treeMode) && TextUtils.equals(key, filter.getId() + "");
        }
        return mathed;
    }

    public boolean isSameFilter(BaseFilterEntity filter, BaseFilterEntity key) {
        boolean mathed = false;
        if (filter != null && key != null) {
            // Equal parent id and equal name make two entries the same option; ids are not
            // compared.
            mathed = (filter.getParentid() > 0 || treeMode)
                    && filter.getParentid() == key.getParentid() && TextUtils.equals(filter.getName(), key.getName());
        }
        return mathed;
    }

    public void selectItem(BaseFilterEntity filter) {
        if (singleChoice) {
            // Single choice clears every earlier pick before keeping only the new one.
            for (BaseFilterEntity entity : selected) {
                entity.setClected(false);
            }
            selected.clear();
            filter.setClected(true);
            selected.add(filter);
            notifyDataSetChanged();
        } else {
            // Outside tree mode a pick replaces the earlier pick under the same parent; in tree
            // mode only an entry with the same id is replaced.
            boolean isAllSameParent = !treeMode;
            boolean isTheSameOption = false;
            List<BaseFilterEntity> tree = new ArrayList<>();
            BaseFilterEntity lastSelected = null;
            // If the list already exceeds maxSelect, nothing changes, but the list is still
            // reported and cached below.
            if (selected.size() <= maxSelect) {
                for (BaseFilterEntity current : selected) {
                    // && binds tighter than ||, so this reads as (same-parent test) or (same-id
                    // test).
                    if (isAllSameParent && current.getParentid() == filter.getParentid() || !isAllSameParent && current.getId() == filter.getId()) {
                        lastSelected = current;
                    } else {
                        tree.add(current);
                    }
                }
                if (lastSelected != null) {
                    // Clicking the option that is already picked toggles it off.
                    if (isSameFilter(lastSelected, filter)) {
                        lastSelected.setClected(false);
                        filter.setClected(false);
                        isTheSameOption = true;

                    } else {
                        lastSelected.setClected(false);
                    }
                }
                selected.clear();
                selected.addAll(tree);
                // A toggle-off returns here, skipping the cache and the listener.
                if (isTheSameOption) {
                    notifyDataSetChanged();
                    notifySelectionChanged();
                    return;
                }
                // With maxSelect 3 and three picks under other parents, a fourth pick is not
                // added; replacing a pick under an existing parent leaves 2 in tree, so the new
                // one is added.
                if (selected.size() < maxSelect) {
                    filter.setClected(true);
                    selected.add(filter);
                    }
                notifyDataSetChanged();
            }
            // The warning appears only when the cap blocked a pick that replaced nothing.
            if (selected.size() == maxSelect && lastSelected == null) {
                ToastUtil.showToast("最多选择" + maxSelect + "个");
            }
        }
        notifySelectionChanged();

        // Stores the live list object under the key "selected".
        CacheProxy.getInstance().put("selected",selected);

        // Only a single-choice pick with the header hidden is dispatched at once.
        if (listener != null && !filterConfig.isHeaderVisible() && singleChoice) {
            listener.onItemSelected(filter);
        }

    }

    private void notifySelectionChanged() {
        if (selectionListener != null) {
            selectionListener.onSuccess(selected, "");
        }
    }

    public void dispatchSelectChange(String text, boolean clected) {
        if (listener != null) {
            listener.onTextSelected(text, clected);
        }
    }

    public FilterSelectListener getListener() {
        return listener;
    }

    public void setListener(FilterSelectListener listener) {
        this.listener = listener;
    }

    public List<BaseFilterEntity> getSelected() {
        return selected;
    }

    public void setSelected(List<BaseFilterEntity> selected) {
        // Swaps the reference and reports it; the entries' checked flags are left as they are.
        this.selected = selected;
        notifySelectionChanged();
    }


    /**
     * 用于调用者监听选择结果
     */
    public interface FilterSelectListener {

        /**
         * Called from selectItem only for single-choice picks with the header hidden.
         */
        void onItemSelected(BaseFilterEntity filter);

        void onTextSelected(String text, boolean clected);
    }

}
