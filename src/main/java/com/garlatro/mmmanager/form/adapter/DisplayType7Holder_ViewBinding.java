/*
 * Attaches the price container of a DisplayType7Holder layout after the base binding has run. On
 * unbind it clears that field before the base fields.
 */
package com.garlatro.mmmanager.form.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class DisplayType7Holder_ViewBinding extends DisplayBaseHolder_ViewBinding {
    private DisplayType7Holder holder;

    @UiThread
    public DisplayType7Holder_ViewBinding(DisplayType7Holder holder, View source) {
        super(holder, source);

        this.holder = holder;

        // Throws if the layout has no LinearLayout with id ll_prices. bindData later expects this
        // view to hold at least two children.
        holder.llPrices = Utils.findRequiredViewAsType(source, R.id.ll_prices, "field 'llPrices'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        DisplayType7Holder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.holder = null;

        holder.llPrices = null;

        super.unbind();
    }
}
