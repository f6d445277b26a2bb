/*
 * Binds SelectAddressActivity to its layout. Three views are found by id under the source root,
 * checked against their expected types and assigned to the activity, and unbind clears them again.
 * No listeners are attached, so unbinding only nulls fields.
 */
package com.garlatro.mmmanager.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.titleview.MallTitleView;

public class SelectAddressActivity_ViewBinding<T extends SelectAddressActivity> implements Unbinder {
    protected T target;

    @UiThread
    public SelectAddressActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.mallTitleView = Utils.findRequiredViewAsType(source, R.id.id_mall_title, "field 'mallTitleView'", MallTitleView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        // The field tvInstall is filled from the view with id tv_select_myaddress; the field name
        // and the id differ, so a rename on either side must be matched here.
        target.tvInstall = Utils.findRequiredViewAsType(source, R.id.tv_select_myaddress, "field 'tvInstall'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mallTitleView = null;
        target.recyclerview = null;
        target.tvInstall = null;

        this.target = null;
    }
}
