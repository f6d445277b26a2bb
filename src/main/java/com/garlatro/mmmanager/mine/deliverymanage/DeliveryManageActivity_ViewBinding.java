/*
 * Fills DeliveryManageActivity's title bar, tab layout and pager fields from the views with
 * matching IDs, and clears them again in unbind. Each lookup fails fast if its view is missing or
 * has another type. The activity must have set its content layout before the one-argument
 * constructor searches the decor view.
 */
package com.garlatro.mmmanager.mine.deliverymanage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;

public class DeliveryManageActivity_ViewBinding implements Unbinder {
    private DeliveryManageActivity target;

    @UiThread
    public DeliveryManageActivity_ViewBinding(DeliveryManageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DeliveryManageActivity_ViewBinding(DeliveryManageActivity target, View source) {
        this.target = target;

        // All three fields are assigned here, before the activity's initData uses mTabLayout and
        // mViewpager.
        target.mCommonTitleView = Utils.findRequiredViewAsType(source, R.id.common_title_view, "field 'mCommonTitleView'", CommonTitleView.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DeliveryManageActivity target = this.target;
        // target is cleared before the fields, so a repeated unbind throws instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCommonTitleView = null;
        target.mTabLayout = null;
        target.mViewpager = null;
    }
}
