/*
 * Fills the payment activity's title view and its two payment-option rows from the layout, and
 * unbind clears them again. Each lookup throws if its id is missing or the view has another class.
 */
package com.garlatro.mmmanager.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.titleview.MallTitleView;

public class OrderPayAtivity_ViewBinding<T extends OrderPayAtivity> implements Unbinder {
    protected T target;

    @UiThread
    public OrderPayAtivity_ViewBinding(T target, View source) {
        this.target = target;

        target.mallTitleView = Utils.findRequiredViewAsType(source, R.id.id_mall_title, "field 'mallTitleView'", MallTitleView.class);
        target.layAlpayRoot = Utils.findRequiredViewAsType(source, R.id.lay_alpay_root, "field 'layAlpayRoot'", LinearLayout.class);
        target.layWxpayRoot = Utils.findRequiredViewAsType(source, R.id.lay_wxpay_root, "field 'layWxpayRoot'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is cleared at the end of unbind, so calling unbind twice throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mallTitleView = null;
        target.layAlpayRoot = null;
        target.layWxpayRoot = null;

        this.target = null;
    }
}
