/*
 * Row holder for a free-text remark with a countdown of the remaining characters. After the base
 * bind shows the entity's content, a new TextWatcher writes each change into the entity's content
 * and contentId. It also shows 150 minus the text length in the row's tv_num view and marks the
 * adapter as needing refresh. The watcher from the previous bind is detached first, so the base
 * bind's text does not reach the entity shown before.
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
import com.garlatro.mmmanager.form.entity.FormEntity;

public class DisplayType3Holder extends DisplayBaseHolder {
    @BindView(R.id.tv_content)
    EditText editContent;

    private TextWatcher contentWatcher;

    public DisplayType3Holder(Context context, View view, ViewGroup parent) {
        super(context, view, parent);
    }

    @Override
    public void bindData(final FormAdapter adapter, final ItemViewHolder holder, final FormEntity entity, final int position) {
        if (contentWatcher != null) {
            editContent.removeTextChangedListener(contentWatcher);
        }
        super.bindData(adapter, holder, entity, position);

        // Attached after the base bind has set the text, so binding does not fire it, and the
        // counter changes only once the user edits.
        contentWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // tv_num is looked up through the holder passed to bindData, on every change.
                TextView tv_footer = (TextView) holder.findView(R.id.tv_num);
                String remark = editContent.getText().toString();
                // An empty remark is written back as well, so clearing the field clears the entity.
                if (!TextUtils.isEmpty(remark)) {
                    entity.setContent(editContent.getText().toString());
                    entity.setContentId(editContent.getText().toString());
                    // With 20 characters typed, the counter shows 130.
                    tv_footer.setText("" + (150 - remark.length()));
                    adapter.setNeedsRefresh(true);
                } else {
                    entity.setContent(remark);
                    entity.setContentId(remark);
                    // An empty field shows the full 150.
                    tv_footer.setText(150+"");
                    adapter.setNeedsRefresh(true);
                }


            }
        };
        editContent.addTextChangedListener(contentWatcher);
    }


    public static ItemViewHolder create(Context context, ViewGroup parent, final int layoutId) {

        View item = LayoutInflater.from(context).inflate(layoutId, parent, false);
        DisplayType3Holder displayTypeHolder = new DisplayType3Holder(context, item, parent);
        ButterKnife.bind(displayTypeHolder, item);
        return displayTypeHolder;
    }

}
