/*
 * Attaches the image view of a DisplayType5Holder layout after the base binding has filled the
 * inherited fields. On unbind it clears that field before the base fields.
 */
package com.garlatro.mmmanager.form.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class DisplayType5Holder_ViewBinding extends DisplayBaseHolder_ViewBinding {
    private DisplayType5Holder holder;

    @UiThread
    public DisplayType5Holder_ViewBinding(DisplayType5Holder holder, View source) {
        super(holder, source);

        this.holder = holder;

        // Throws if the layout has no ImageView with id iv_center.
        holder.iv_center = Utils.findRequiredViewAsType(source, R.id.iv_center, "field 'iv_center'", ImageView.class);
    }

    @Override
    public void unbind() {
        DisplayType5Holder holder = this.holder;
        if (holder == null) {
            // The first unbind drops the holder reference, so any later call ends here.
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.holder = null;

        holder.iv_center = null;

        super.unbind();
    }
}
