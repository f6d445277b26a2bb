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

/**
 * Free-text row that writes every edit back into the entity.
 */
public class DisplayType11Holder extends DisplayBaseHolder {
    @BindView(R.id.tv_content)
    EditText editContent;

    private InputFilter[] defaultFilters;
    private TextWatcher contentWatcher;

    public DisplayType11Holder(Context context, View view, ViewGroup parent) {
        super(context, view, parent);
    }

    @Override
    public void bindData(final FormAdapter adapter, final ItemViewHolder holder, final FormEntity entity, final int position) {
        // The previous watcher comes off and the filters the view had originally come back before
        // the base bind sets this row's text, so that text neither reaches the entity shown before
        // nor is cut by a 30-character limit left by an operation-type-18 row.
        if (contentWatcher != null) {
            editContent.removeTextChangedListener(contentWatcher);
        }
        if (defaultFilters == null) {
            defaultFilters = editContent.getFilters();
        }
        editContent.setFilters(defaultFilters);
        super.bindData(adapter, holder, entity, position);

        editContent.setText(entity.getContent());
        if (entity.getOperationType() == 18) {
            // Operation type 18 limits input to 30 characters.
            editContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
        }
        // Each bind replaces the previous watcher, so a recycled view only updates the entity
        // it currently shows.
        contentWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                entity.setContent(s.toString());
                // contentId mirrors the text exactly, so both fields always match.
                entity.setContentId(s.toString());
                DebugLog.logVerbose("----------------------->" + entity.getContent());

            }
        };
        editContent.addTextChangedListener(contentWatcher);

    }


    public static ItemViewHolder create(Context context, ViewGroup parent, final int layoutId) {
        View item = LayoutInflater.from(context).inflate(layoutId, parent, false);
        DisplayType11Holder displayTypeHolder = new DisplayType11Holder(context, item, parent);
        ButterKnife.bind(displayTypeHolder, item);
        return displayTypeHolder;
    }

}
