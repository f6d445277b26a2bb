/*
 * Binds a form row to an editable text field, and each edit is written into the entity's content
 * and contentId. The field's length limit is chosen from the entity's operation type. mWatcher
 * keeps the current watcher so that the next bind can detach it before loading another entity's
 * text.
 */
package com.garlatro.mmmanager.form.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import callbacks.ItemViewHolder;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.form.entity.FormEntity;

public class DisplayType9Holder extends DisplayBaseHolder {

    @BindView(R.id.tv_content)
    EditText editContent;

    private TextWatcher mWatcher;

    public DisplayType9Holder(Context context, View itemView, ViewGroup parent) {
        super(context, itemView, parent);
    }

    @Override
    public void bindData(final FormAdapter adapter,ItemViewHolder holder, final FormEntity entity, final int position) {
        // Detaching first matters because setText below fires any attached watcher. Without this,
        // the new row's text would be written into the previously bound entity.
        if (mWatcher != null) {
            editContent.removeTextChangedListener(mWatcher);
        }
        super.bindData(adapter,holder, entity, position);
        // Drops the previous row's limit so it cannot truncate the text loaded next. The new limit
        // is applied after setText.
        editContent.setFilters(new InputFilter[0]);
        editContent.setText(entity.getContent());
        switch (entity.getOperationType()) {
            // Type 16 allows 2 characters, type 11 allows 15 and type 12 allows 20.
            case 16:
                editContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)});
                break;

            case 11:
                editContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                break;
            case 12:
                editContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
                break;
            // Other types have no length filter.
            default:
                break;
        }
        // The watcher from the previous bind is removed above, so only one is attached at a time.
        editContent.addTextChangedListener(mWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // content and contentId both receive the full current text on every change.
                entity.setContent(s.toString());
                entity.setContentId(s.toString());
            }
        });
    }

    public static ItemViewHolder create(Context context, ViewGroup root, int resId) {
        View itemView = LayoutInflater.from(context).inflate(resId, root, false);
        ItemViewHolder holder = new DisplayType9Holder(context, itemView, root);

        ButterKnife.bind(holder, itemView);
        return holder;
    }
}
