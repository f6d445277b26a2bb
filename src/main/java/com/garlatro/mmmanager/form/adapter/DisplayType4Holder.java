/*
 * Row holder for an amount with a unit picked from a list. The entity keeps the amount in
 * pendingLeft and the unit key in pendingRight. syncContent joins them into content as amount,
 * space, unit label, and into contentId as unit key, "_", amount. Bind restores the amount and
 * unit from contentId, typing updates the amount, and tapping the unit area opens a BottomFilter
 * whose result sets the unit key and rebinds the row.
 */
package com.garlatro.mmmanager.form.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import callbacks.ItemViewHolder;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.filter.BottomFilter;
import com.garlatro.mmmanager.filter.entity.TimeLimitEntity;
import com.garlatro.mmmanager.form.entity.FormEntity;
import com.garlatro.mmmanager.util.DebugLog;
import com.garlatro.netlib.TypedCallback;

import java.util.List;

public class DisplayType4Holder extends DisplayBaseHolder {

    private String unitKey;
    private String unitLabel;
    private String hintText;
    private TextWatcher contentWatcher;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_content)
    EditText editContent;
    @BindView(R.id.ll_unit)
    View llUnit;

    public DisplayType4Holder(Context context, View view, ViewGroup parent) {
        super(context, view, parent);
        // With contentLocked set, the base bind leaves the content view to this class, which fills
        // it from contentId instead.
        contentLocked = true; //表示不统一设置content值
    }

    @Override
    public void bindData(final FormAdapter adapter, final ItemViewHolder holder, final FormEntity entity, final int position) {
        super.bindData(adapter, holder, entity, position);
        // Removed before the field is cleared and refilled below, so those setText calls do not
        // write into the entity this view showed before.
        if (contentWatcher != null) {
            editContent.removeTextChangedListener(contentWatcher);
        }
        editContent.setText("");
        if (TextUtils.isEmpty(entity.getContent())) {
            editContent.setText("");
            editContent.setHint(entity.getHint());
            // Giving an empty row a unit key lets syncContent store a value as soon as an amount
            // is typed.
            entity.setPendingRight("1");//默认小时
        }

        // contentId "2_6" puts "6" in the field and in pendingLeft, and shows the label for key
        // "2". An id that does not split into exactly two parts is ignored.
        if (!TextUtils.isEmpty(entity.getContentId())) {
            String contentId = entity.getContentId();
             if(contentId.indexOf("_") > -1){
                 String []contents = contentId.split("_");
                 if(contents.length == 2){
                     editContent.setText(contents[1]);
                     entity.setPendingLeft(contents[1]);
                     String unitKey = contents[0];
                     tvUnit.setText(toUnitLabel(unitKey));
                 }
             }

        }
        // A non-empty pendingRight overrides the label taken from contentId. A unit picked in the
        // filter therefore shows after the rebind even while syncContent has not stored it for
        // lack of an amount.
        if (!TextUtils.isEmpty(entity.getPendingRight())) {
            tvUnit.setText(toUnitLabel(entity.getPendingRight()));
        }

        // Attached after the text is set, so bind itself does not fire it.
        contentWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                entity.setPendingLeft(s.toString());
                syncContent(entity, adapter);
            }
        };
        editContent.addTextChangedListener(contentWatcher);

        llUnit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new BottomFilter.Builder(context)
                        .setTitle(entity.getTitle())
                        .setType(4)
                        .setCallback(new TypedCallback<List<TimeLimitEntity>>() {
                            @Override
                            public void onSuccess(List<TimeLimitEntity> list, String syskey) {
                                // Each returned item overwrites pendingRight, so when several come
                                // back the last one's key is kept.
                                for (TimeLimitEntity bean : list) {
                                    DebugLog.logVerbose("当前------Unit---。" + bean.getValue());
                                    entity.setPendingRight(bean.getKey() + "");
                                }
                                syncContent(entity, adapter);
                                // Rebinding the position redraws the unit label from the new
                                // pendingRight.
                                adapter.notifyItem(position, position);
                            }
                        })
                        .show();
            }
        });
    }

    //同时同步content
    private void syncContent(FormEntity entity, FormAdapter adapter) {
        // Nothing is written while either the amount or the unit key is empty, so the entity keeps
        // its earlier content and contentId.
        if (TextUtils.isEmpty(entity.getPendingLeft()) || TextUtils.isEmpty(entity.getPendingRight())) {
            return;
        }
        // Amount "6" with key "2" gives content "6 " followed by the label for "2", and contentId
        // "2_6", which bindData reads back.
        final String updatedContent = entity.getPendingLeft() + " " + toUnitLabel(entity.getPendingRight());
        entity.setContent(updatedContent);

        final String updatedContentId = entity.getPendingRight() + "_" + entity.getPendingLeft();
        entity.setContentId(updatedContentId);
        adapter.setNeedsRefresh(true);
    }


    public static ItemViewHolder create(Context context, ViewGroup parent, final int layoutId) {
        View item = LayoutInflater.from(context).inflate(layoutId, parent, false);
        DisplayType4Holder displayTypeHolder = new DisplayType4Holder(context, item, parent);
        ButterKnife.bind(displayTypeHolder, item);
        return displayTypeHolder;
    }


    /**
     * Maps unit keys "1", "2" and "3" to their display labels; any other key gives an empty label.
     */
    private String toUnitLabel(String unitKey) {
        String unitLabel = "";
        switch (unitKey) {
            case "1":
                unitLabel = "小时";
                break;
            case "2":
                unitLabel = "月";
                break;
            case "3":
                unitLabel = "台班";
                break;
        }

        return unitLabel;
    }

}
