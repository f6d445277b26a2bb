/*
 * Base row holder for the form list. It fills the views every row layout shares from one
 * FormEntity: title, optional marker, top and bottom separators and, unless a subclass sets
 * contentLocked, the content text or hint. Each subclass calls this bind first, then adds its own
 * input handling.
 */
package com.garlatro.mmmanager.form.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import callbacks.ItemViewHolder;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.form.entity.FormEntity;

public abstract class DisplayBaseHolder extends ItemViewHolder<FormEntity> {
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.tv_content)
    TextView content;
    @BindView(R.id.iv_optional)
    View optional;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.top)
    View top;

    public DisplayBaseHolder(Context context, View view, ViewGroup parent) {
        super(context, view, parent);
    }

    /**
     * Set by a subclass that fills the content view itself; when true, bindData leaves the content
     * text and hint untouched.
     */
    protected boolean contentLocked = false;

    public void bindData(FormAdapter adapter, ItemViewHolder holder, FormEntity entity, int position) {
        title.setText(entity.getTitle());
        // Visibility is reset to GONE before it is set from the entity, so a recycled view does
        // not keep the marker or separators of the row it showed before.
        optional.setVisibility(View.GONE);
        if (entity.isIsOptional() == 1) {
            optional.setVisibility(View.VISIBLE);
        }
        if (!contentLocked) {
            if (!TextUtils.isEmpty(entity.getContent())) {
                content.setText(entity.getContent());
            } else {
                content.setText("");
                content.setHint(entity.getHint());
            }
        }
        top.setVisibility(View.GONE);
        line.setVisibility(View.GONE);
        if (entity.isShowBottom()) {
            line.setVisibility(View.VISIBLE);
        }
        if (entity.isShowTop()) {
            top.setVisibility(View.VISIBLE);
        }
    }
}
