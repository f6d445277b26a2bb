/*
 * Shows one form row and, when it is tapped, opens the picker that matches the row's operation
 * type, then writes the user's choice back into the row's FormEntity. bindData sets the row text
 * and the click listener, and handleClick builds a PopupFilter, BottomFilter, keyboard or
 * Bottom3Selector for the type. Each callback turns the result into a display string (content) and
 * an id string (contentId), using applySelection or applyAddressSelection for list results. After
 * each write, the adapter is notified and its needsRefresh flag is set. Device model rows (type 5)
 * read the contentId of the device type row (type 4), so the type must be chosen first, and
 * choosing it clears every model row.
 */
package com.garlatro.mmmanager.form.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import callbacks.ItemViewHolder;

import com.garlatro.mmmanager.dao.bean.AddressEntity;
import com.garlatro.mmmanager.dao.bean.BaseFilterEntity;
import com.garlatro.mmmanager.dao.bean.DeviceEntity;
import com.garlatro.mmmanager.filter.AdjustPayKeyboard;
import com.garlatro.mmmanager.filter.Bottom3Selector;
import com.garlatro.mmmanager.filter.BottomFilter;
import com.garlatro.mmmanager.filter.PopupFilter;
import com.garlatro.mmmanager.filter.PriceKeyBoard;
import com.garlatro.mmmanager.filter.entity.BottomJobExperienceEntity;
import com.garlatro.mmmanager.filter.entity.PayEntity;
import com.garlatro.mmmanager.filter.entity.TransportAddressEntity;
import com.garlatro.mmmanager.form.entity.FormEntity;
import com.garlatro.mmmanager.util.DebugLog;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.util.DateUtils;
import com.garlatro.netlib.TypedCallback;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Holder for display type 2 rows; FormAdapter creates it through create.
 */
public class DisplayType2Holder extends DisplayBaseHolder {
    public DisplayType2Holder(Context context, View itemView, ViewGroup parent) {
        super(context, itemView, parent);
    }

    /**
     * Lets the base class fill the common views first, then adjusts the price text and attaches a
     * click listener that captures this entity and position.
     */
    @Override
    public void bindData(final FormAdapter adapter, final ItemViewHolder holder, final FormEntity entity, final int position) {
        super.bindData(adapter, holder, entity, position);
        DebugLog.logVerbose("---->" + position);
        // For price rows (operation type 3), a stored amount of "0" or "0.00万" is shown as "面议".
        // This matches the PriceKeyBoard callback below, which stores "0" as the contentId and
        // "面议" as the text when the key is "0".
        if (entity.getOperationType() == 3) {
            if (TextUtils.equals(entity.getContent(), "0")|| (TextUtils.equals(entity.getContent(), "0.00万"))){
                content.setText("面议");
            }
        }
        // The listener is set again on every bind, so a recycled view always edits the entity it
        // currently shows.
        holder.getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleClick(entity, adapter, position);
            }
        });
    }

    // 按操作类型弹出对应的选择控件，选择结果回填到表单项
    private void handleClick(final FormEntity formEntity, final FormAdapter adapter, final int position) {
        // Every PopupFilter below caps selections at checkNumber, falling back to 1 when
        // checkNumber is zero or negative. Operation types with no case here do nothing on tap.
        switch (formEntity.getOperationType()) {
            case 4://设备类型
                DebugLog.logVerbose("设备类型>>>" + formEntity.getContrastId());
                // Device type picker. setForm hands the row to the popup, and showStage0 opens the
                // first level.
                new PopupFilter.PopupFilterBuilder(context)
                        .setForm(formEntity)
                        .setTitle(formEntity.getTitle())
                        .setMaxSelectionMulti(formEntity.getCheckNumber() > 0 ? formEntity.getCheckNumber() : 1)
                        .setCallback(new TypedCallback<List<DeviceEntity>>() {
                            @Override
                            public void onSuccess(List<DeviceEntity> result, String message) {
                                // applySelection writes content, contentId and contrastId, and
                                // contrastId is the value logged before and after.
                                applySelection(result, formEntity);
                                // Device model rows depend on the chosen type, so every type 5 row
                                // is emptied. The model picker then has to be reopened with the
                                // new type.
                                List<FormEntity> forms = adapter.getData();
                                for (FormEntity entity : forms) {
                                    if (entity.getOperationType() == 5) {//设备型号
                                        entity.setContentId("");
                                        entity.setContent("");
                                    }
                                }
                                // A full refresh is needed because rows other than this one may
                                // have been cleared.
                                adapter.notifyDataSetChanged();
                                adapter.setNeedsRefresh(true);
                                DebugLog.logVerbose("设备类型>>>1" + formEntity.getContrastId());
                            }
                        }).showStage0();
                break;
            case 5://设备具体型号
                // The loop keeps the contentId of the last type 4 row in the list. An empty value
                // means no type has been chosen yet.
                String type = "";
                List<FormEntity> forms = adapter.getData();
                for (FormEntity entity : forms) {
                    if (entity.getOperationType() == 4) {//设备类型
                        type = entity.getContentId();
                    }
                }
                if (!TextUtils.isEmpty(type)) {
                    // A type contentId from applySelection looks like "parents_ids". The part
                    // after "_" is used unless it is "0", in which case the part before is used.
                    // For example, "3,3_12,15" gives "12,15", and "3_0" gives "3".
                    if (type.indexOf("_") > -1) {
                        String temp = type.split("_")[1];
                        if (!TextUtils.equals(temp, "0")) {
                            type = temp;
                        } else {
                            type = type.split("_")[0];
                        }
                    }
                    // The first comma-separated number of the chosen type is passed as the
                    // selected index, e.g. "12,15" selects 12. showStage1 then opens the model
                    // level.
                    new PopupFilter.PopupFilterBuilder(context)
                            .setForm(formEntity)
                            .setTitle(formEntity.getTitle())
                            .setSelectedIndex(Integer.valueOf(type.split(",")[0]))
                            .setMaxSelectionMulti(formEntity.getCheckNumber() > 0 ? formEntity.getCheckNumber() : 1)
                            .setCallback(new TypedCallback<List<BaseFilterEntity>>() {
                                @Override
                                public void onSuccess(List<BaseFilterEntity> result, String message) {
                                    applyAddressSelection(result, formEntity);
                                    adapter.notifyItem(position, position);
                                    adapter.setNeedsRefresh(true);
                                }
                            }).showStage1();
                } else {
                    // Shown when no device type row has a value, and no popup opens.
                    ToastUtil.showToast("请选择设备类型~");
                }

                break;
            case 6:
                // Unlike the other popups, this one gets no setForm and shows a reset button. Its
                // result is stored with applyAddressSelection.
                new PopupFilter.PopupFilterBuilder(context)
                        .setTitle(formEntity.getTitle())
                        .setMaxSelectionMulti(formEntity.getCheckNumber() > 0 ? formEntity.getCheckNumber() : 1)
                        .setResetVisible(true)
                        .setCallback(new TypedCallback<List<AddressEntity>>() {
                            @Override
                            public void onSuccess(List<AddressEntity> result, String message) {
                                applyAddressSelection(result, formEntity);
                                adapter.notifyItem(position, position);
                                adapter.setNeedsRefresh(true);
                            }

                        }).showStage3();
                break;
            case 2:
                // Same stage-3 popup as case 6, but bound to the row with setForm, and its result
                // is stored with applySelection, so the contentId may carry the "_" child-id part.
                new PopupFilter.PopupFilterBuilder(context)
                        .setForm(formEntity)
                        .setTitle(formEntity.getTitle())
                        .setMaxSelectionMulti(formEntity.getCheckNumber() > 0 ? formEntity.getCheckNumber() : 1)
                        .setCallback(new TypedCallback<List<AddressEntity>>() {

                            @Override
                            public void onSuccess(List<AddressEntity> result, String message) {
                                applySelection(result, formEntity);
                                adapter.notifyItem(position, position);
                                adapter.setNeedsRefresh(true);
                            }

                        }).showStage3();
                break;
            case 7:
                new BottomFilter.Builder(context)
                        .setTitle(formEntity.getTitle())
                        .setCallback(new TypedCallback<List<String>>() {

                            @Override
                            public void onSuccess(List<String> result, String message) {
                                // Values are joined with "," for the id and "-" for the text, with
                                // no separator after the last one. For example, ["10","20"] gives
                                // the id "10,20" and the text "10-20".
                                String buff = "";
                                String contentBuff = "";
                                int size = result.size();
                                int index = 0;
                                for (String r : result) {
                                    DebugLog.logVerbose("当前------Price---。" + r);
                                    buff += r;
                                    contentBuff += r;
                                    if (index < size - 1) {
                                        buff += ",";
                                        contentBuff += "-";
                                    }
                                    index++;
                                }
                                String endContent = contentBuff;
                                // The "万" unit is added to any text except a bare "面议", so
                                // ["10","20"] shows as "10-20万".
                                if (!TextUtils.equals(endContent, "面议")) {
                                    endContent += "万";
                                }
                                formEntity.setContent(endContent);
                                // "面议" is stored as the id "0,0"; any other value keeps the
                                // comma-joined list.
                                formEntity.setContentId(TextUtils.equals("面议", buff) ? "0,0" : buff);
                                adapter.notifyItem(position, position);
                                adapter.setNeedsRefresh(true);
                            }
                        }).show();
                break;
            case 8:
                new BottomFilter.Builder(context)
                        .setTitle(formEntity.getTitle())
                        .setType(1)
                        .setCallback(new TypedCallback<List<BottomJobExperienceEntity>>() {
                            @Override
                            public void onSuccess(List<BottomJobExperienceEntity> result, String message) {
                                // Experience-style picker (type 1). Keys and values are
                                // concatenated with no separator, so a single choice stores just
                                // its key and value.
                                String buff = "";
                                String contentBuff = "";
                                for (BottomJobExperienceEntity r : result) {
                                    buff += r.getKey();
                                    contentBuff += r.getValue();
                                }
                                String endContent = contentBuff;
                                formEntity.setContent(endContent);
                                formEntity.setContentId(buff);
                                adapter.notifyItem(position, position);
                                adapter.setNeedsRefresh(true);
                            }
                        }).show();
                break;
            case 10:
                new BottomFilter.Builder(context)
                        .setTitle(formEntity.getTitle())
                        .setType(2)
                        .setCallback(new TypedCallback<List<BottomJobExperienceEntity>>() {
                            @Override
                            public void onSuccess(List<BottomJobExperienceEntity> result, String message) {
                                // Same handling as case 8, but the BottomFilter is opened with
                                // type 2.
                                String buff = "";
                                String contentBuff = "";
                                for (BottomJobExperienceEntity r : result) {
                                    buff += r.getKey();
                                    contentBuff += r.getValue();
                                }
                                String endContent = contentBuff;
                                formEntity.setContent(endContent);
                                formEntity.setContentId(buff);
                                adapter.notifyItem(position, position);
                                adapter.setNeedsRefresh(true);
                            }
                        }).show();
                break;
            case 22:// 日期选择，contentId 存秒级时间戳
                new BottomFilter.Builder(context)
                        .setTitle(formEntity.getTitle())
                        .setType(6)
                        .setCallback(new TypedCallback<List<String>>() {
                            @Override
                            public void onSuccess(List<String> result, String message) {
                                // Picked parts are joined with "-", and that string is the text
                                // shown in the row.
                                String contentBuff = "";
                                int size = result.size();
                                int index = 0;
                                for (String r : result) {
                                    DebugLog.logVerbose("当前------content---。" + r);
                                    contentBuff += r;
                                    if (index < size - 1) {
                                        contentBuff += "-";
                                    }
                                    index++;
                                }
                                // The string parsed by DateUtils.parseDateOnly gives milliseconds.
                                // Dividing by 1000 gives whole seconds, which are stored as a
                                // decimal string in contentId.
                                long timestamp = DateUtils.parseDateOnly(contentBuff).getTime() / 1_000L;
                                int timeInt = (int) timestamp;
                                formEntity.setContent(contentBuff);
                                formEntity.setContentId(timeInt + "");
                                adapter.notifyItem(position, position);
                                adapter.setNeedsRefresh(true);
                            }
                        }).show();
                break;
            case 15:// 日期选择，contentId 存秒级时间戳
                new BottomFilter.Builder(context)
                        .setTitle(formEntity.getTitle())
                        .setType(3)
                        .setCallback(new TypedCallback<List<String>>() {
                            @Override
                            public void onSuccess(List<String> result, String message) {
                                // Same as case 22, but the BottomFilter is opened with type 3.
                                String contentBuff = "";
                                int size = result.size();
                                int index = 0;
                                for (String r : result) {
                                    DebugLog.logVerbose("当前------content---。" + r);
                                    contentBuff += r;
                                    if (index < size - 1) {
                                        contentBuff += "-";
                                    }
                                    index++;
                                }
                                // The contentId again holds whole seconds: milliseconds from
                                // DateUtils.parseDateOnly divided by 1000.
                                long timestamp = DateUtils.parseDateOnly(contentBuff).getTime() / 1_000L;
                                int timeInt = (int) timestamp;
                                formEntity.setContent(contentBuff);
                                formEntity.setContentId(timeInt + "");
                                adapter.notifyItem(position, position);
                                adapter.setNeedsRefresh(true);
                            }
                        }).show();
                break;
            case 9://定价
                new AdjustPayKeyboard.Builder(context)
                        .setListener(new TypedCallback<PayEntity>() {
                            @Override
                            public void onSuccess(PayEntity key, String message) {
                                // The text is the unit alone when the unit is "面议"; otherwise it
                                // is "price unit". For example, a price of 50 with a unit u gives
                                // "50 u".
                                formEntity.setContent(TextUtils.equals(key.getUnit(), "面议") ? key.getUnit() : key.getPrice() + " " + key.getUnit());
                                // The contentId keeps both the pay type and the price, as
                                // "type_price", even when the unit is "面议".
                                formEntity.setContentId(key.getType() + "_" + key.getPrice());
                                adapter.notifyItem(position, position);
                                adapter.setNeedsRefresh(true);
                            }
                        }).show();
                break;
            case 3:
                new PriceKeyBoard.KeyBoardBuilder(context)
                        .setListener(new TypedCallback<String>() {
                            @Override
                            public void onSuccess(String key, String message) {
                                // The key "0" is shown as "面议", and any other key is shown with "
                                // 万" added. The raw key becomes the contentId in both cases.
                                if ("0".equals(key)) {
                                    formEntity.setContent("面议");
                                } else {
                                    formEntity.setContent(key + " 万");
                                }
                                formEntity.setContentId(key);
                                adapter.notifyItem(position, position);
                                adapter.setNeedsRefresh(true);
                            }
                        }).show();
                break;
            case 21:
                Bottom3Selector.Builder builder3 = new Bottom3Selector.Builder(context);
                String contentIds = formEntity.getContentId();
                // An existing comma-separated contentId preselects the three levels; with no
                // contentId, null is passed and nothing is preselected.
                String[] ids = !TextUtils.isEmpty(contentIds) ? contentIds.split(",") : null;
                builder3
                        .setTitle(formEntity.getTitle())
                        .setIds(ids)
                        .setCallback(new TypedCallback<Map<Integer, TransportAddressEntity>>() {
                            @Override
                            public void onSuccess(Map<Integer, TransportAddressEntity> result, String message) {
                                StringBuffer idSb = new StringBuffer();
                                StringBuffer contentSb = new StringBuffer();
                                // The map is read at keys 1, 2 and 3 in that order. The ids are
                                // joined with "," and the names with " ", for example ids 4, 9 and
                                // 11 give "4,9,11".
                                StringBuffer idSb1 = idSb.append(result.get(1).getTransportEntity().getId() + ",")
                                        .append(result.get(2).getTransportEntity().getId() + ",")
                                        .append(result.get(3).getTransportEntity().getId());
                                StringBuffer contentSb1 = contentSb.append(result.get(1).getTransportEntity().getName() + " ")
                                        .append(result.get(2).getTransportEntity().getName() + " ")
                                        .append(result.get(3).getTransportEntity().getName());
                                formEntity.setContent(contentSb1.toString());
                                formEntity.setContentId(idSb1.toString());
                                adapter.notifyItem(position, position);
                                adapter.setNeedsRefresh(true);
                                // This selector is closed here from the callback after the row is
                                // updated.
                                builder3.dismiss();
                            }
                        })
                        .show();
                break;
        }
    }

    /**
     * 拼接选中项的名称与 id 写入表单项
     */
    private void applySelection(Collection<? extends BaseFilterEntity> list, FormEntity formEntity) {
        // sb collects parent ids or plain ids, sb2 collects child ids, sbName collects the display
        // text and sbContrast collects every item's own id.
        StringBuffer sb = new StringBuffer("");
        StringBuffer sb2 = new StringBuffer("");
        StringBuffer sbName = new StringBuffer("");
        StringBuffer sbContrast = new StringBuffer("");
        // The index is increased before each item is used, so index != size is true for every item
        // except the last, which gets no trailing separator.
        int index = 0;
        int size = list.size();
        for (BaseFilterEntity addressEntity : list) {
            index++;
            // For device entries, "全部" is replaced by its first-level name when one exists. Other
            // entries show "oneLevel name", and the name is dropped when it is "全部".
            if (addressEntity instanceof DeviceEntity) {
                sbName.append(addressEntity.getOneLevelname() != null && TextUtils.equals(addressEntity.getName(), "全部") ? addressEntity.getOneLevelname() : addressEntity.getName());
            } else {
                sbName.append(addressEntity.getOneLevelname() != null ? addressEntity.getOneLevelname() + " " + ((TextUtils.equals(addressEntity.getName(), "全部") ? "" : addressEntity.getName())) : addressEntity.getName());
            }
            // A real child (parentid non-zero and not "全部") adds its parent id to sb and its own
            // id to sb2. A top-level entry or a "全部" entry adds only its own id to sb.
            if (addressEntity.getParentid() != 0 && !TextUtils.equals(addressEntity.getName(), "全部")) {
                sb.append(addressEntity.getParentid());
                sb2.append(addressEntity.getId());
                sbContrast.append(addressEntity.getId());
                if (index != size) {
                    sb.append(",");
                    sb2.append(",");
                    sbContrast.append(",");
                    sbName.append(" ");
                }
            } else {
                sb.append(addressEntity.getId());
                sbContrast.append(addressEntity.getId());
                if (index != size) {
                    sb.append(",");
                    sbContrast.append(",");
                    sbName.append(" ");
                }
            }

        }
        formEntity.setContent(sbName.toString());
        // The "_" part is added only when some child was picked. For example, children 12 and 15
        // of parent 3 give "3,3_12,15", while a single top-level id 3 gives "3".
        String contentId = TextUtils.isEmpty(sb2) ? sb.toString() : sb + "_" + sb2;
        formEntity.setContentId(contentId);
        formEntity.setContrastId(sbContrast.toString());
    }

    /**
     * Builds the text as "oneLevel name" (or just the name when oneLevelname is null) and the id
     * list from each item's parent id, or its own id when the parent is 0. For example, (parent 0,
     * id 7) and (parent 4, id 9) give "7,4".
     */
    private void applyAddressSelection(Collection<? extends BaseFilterEntity> list, FormEntity formEntity) {
        StringBuffer sb = new StringBuffer();
        StringBuffer sbName = new StringBuffer();
        int index = 0;
        int size = list.size();
        for (BaseFilterEntity r : list) {
            index++;
            DebugLog.logVerbose("当前------AddressEntity---。" + r.getName());
            sbName.append(r.getOneLevelname() == null ? r.getName() : r.getOneLevelname() + " " + r.getName());
            sb.append(r.getParentid() == 0 ? r.getId() : r.getParentid());
            if (index != size) {
                sb.append(",");
                sbName.append(" ");
            }
        }
        formEntity.setContent(sbName.toString());
        formEntity.setContentId(sb.toString());
    }

    /**
     * Inflates the row without attaching it to the parent, so the RecyclerView can attach it
     * itself.
     */
    public static ItemViewHolder create(final Context context, ViewGroup parent, int layoutId) {
        View typeview = LayoutInflater.from(context).inflate(layoutId, parent, false);
        DisplayType2Holder holder = new DisplayType2Holder(context, typeview, parent);
        // Binding must follow construction so the annotated views exist before bindData runs.
        ButterKnife.bind(holder, typeview);
        return holder;
    }
}
