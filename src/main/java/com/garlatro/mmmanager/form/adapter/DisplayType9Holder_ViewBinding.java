/*
 * Attaches the text field of a DisplayType9Holder layout after the base binding has filled the
 * inherited fields. On unbind it clears that field before the base fields.
 */
package com.garlatro.mmmanager.form.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class DisplayType9Holder_ViewBinding extends DisplayBaseHolder_ViewBinding {
    private DisplayType9Holder holder;

    @UiThread
    public DisplayType9Holder_ViewBinding(DisplayType9Holder holder, View source) {
        super(holder, source);

        this.holder = holder;

        // Throws if the layout has no EditText with id tv_content.
        holder.editContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'editContent'", EditText.class);
    }

    @Override
    public void unbind() {
        DisplayType9Holder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.holder = null;

        holder.editContent = null;

        super.unbind();
    }
}
