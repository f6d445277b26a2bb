/*
 * Wires AllShopOrderAtivity's title bar, tab strip and pager fields to the views in the inflated
 * layout, and releases them on unbind. The lookups happen once in the constructor. unbind nulls
 * the fields and the target, so a second unbind throws.
 */
package com.garlatro.mmmanager.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.titleview.MallTitleView;

public class AllShopOrderAtivity_ViewBinding<T extends AllShopOrderAtivity> implements Unbinder {
    protected T target;

    @UiThread
    public AllShopOrderAtivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if its id is absent or its view is of another class, and the message
        // names the field.
        target.mallTitleView = Utils.findRequiredViewAsType(source, R.id.id_mall_title, "field 'mallTitleView'", MallTitleView.class);
        target.tabIndicator = Utils.findRequiredViewAsType(source, R.id.tab_allorder_indicator, "field 'tabIndicator'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager_include, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.mallTitleView = null;
        target.tabIndicator = null;
        target.viewPager = null;

        this.target = null;
    }
}
