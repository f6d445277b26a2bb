/*
 * Attaches the views of a DisplayType4Holder row layout to its fields and detaches them again. The
 * constructor lets the base binding fill the inherited fields first, then looks up the three
 * fields declared here. unbind clears these fields before the base ones, and a second unbind
 * throws.
 */
package com.garlatro.mmmanager.form.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class DisplayType4Holder_ViewBinding extends DisplayBaseHolder_ViewBinding {
    private DisplayType4Holder holder;

    @UiThread
    public DisplayType4Holder_ViewBinding(DisplayType4Holder holder, View source) {
        super(holder, source);

        this.holder = holder;

        // Each lookup throws if the layout has no view with that id. The view with id tv_content
        // must be an EditText here, since editContent is typed that way.
        holder.llUnit = Utils.findRequiredView(source, R.id.ll_unit, "field 'llUnit'");
        holder.editContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'editContent'", EditText.class);
        holder.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    }

    @Override
    public void unbind() {
        DisplayType4Holder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.holder = null;

        holder.llUnit = null;
        holder.editContent = null;
        holder.tvUnit = null;

        super.unbind();
    }
}
