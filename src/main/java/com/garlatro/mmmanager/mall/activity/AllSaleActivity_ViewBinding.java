/*
 * Connects AllSaleActivity's recycleSale and titleView fields to views found in the inflated
 * layout, and clears them again on unbind. The constructor looks both views up by id, and unbind
 * may run only once.
 */
package com.garlatro.mmmanager.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.titleview.MallTitleView;

public class AllSaleActivity_ViewBinding<T extends AllSaleActivity> implements Unbinder {
    protected T target;

    @UiThread
    public AllSaleActivity_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, so a
        // layout change fails here rather than later.
        target.recycleSale = Utils.findRequiredViewAsType(source, R.id.recycleSale, "field 'recycleSale'", RecyclerView.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.id_mall_title, "field 'titleView'", MallTitleView.class);
    }

    @Override
    @CallSuper public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.recycleSale = null;
        target.titleView = null;

        this.target = null;
    }
}
