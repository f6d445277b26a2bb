/*
 * Binds a form row to an editable text field, and each edit is copied into the entity's content
 * and contentId. The length limit on the field depends on the entity's operation type. bindData
 * detaches the watcher from the previous bind before loading new text, then attaches one for the
 * current entity.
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
import com.garlatro.mmmanager.util.DebugLog;

public class DisplayType8Holder extends DisplayBaseHolder {

    @BindView(R.id.tv_content)
    EditText editContent;

    private TextWatcher textWatcher;

    public DisplayType8Holder(Context context, View itemView, ViewGroup parent) {
        super(context, itemView, parent);
    }

    @Override
    public void bindData(final FormAdapter adapter,ItemViewHolder holder, final FormEntity entity, final int position) {
        // This must run before the setText below. Otherwise loading this row's text would fire the
        // old watcher and write that text into the previously bound entity.
        if (textWatcher != null) {
            editContent.removeTextChangedListener(textWatcher);
        }
        super.bindData(adapter,holder, entity, position);
        // Clears the previous row's limit before the text is loaded, so a shorter old limit cannot
        // cut the new value. The limit for this type is set only after the text is in place.
        editContent.setFilters(new InputFilter[0]);
        editContent.setText(entity.getContent());
        switch (entity.getOperationType()) {
            // Type 18 allows 30 characters, type 11 allows 15 and type 12 allows 20.
            case 18:
                editContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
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
        // Each bind replaces the previous watcher, so a reused view only updates the bound entity.
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both fields get the same raw text, so for this row type contentId mirrors
                // content.
                entity.setContent(s.toString());
                entity.setContentId(s.toString());
                DebugLog.w("----------------------->" + entity.getContent());
            }
        };
        editContent.addTextChangedListener(textWatcher);
    }

    public static ItemViewHolder create(Context context, ViewGroup root, int resId) {
        View itemView = LayoutInflater.from(context).inflate(resId, root, false);
        ItemViewHolder holder = new DisplayType8Holder(context, itemView, root);

        ButterKnife.bind(holder, itemView);
        return holder;
    }
}
