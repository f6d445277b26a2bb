/*
 * Connects a PackageActivity to its layout: the constructor finds the title bar and the list by id
 * under the source view and stores them in the activity's fields. unbind later nulls those fields
 * so the activity stops holding the views, and it must run once, after the constructor.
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

public class PackageActivity_ViewBinding<T extends PackageActivity> implements Unbinder {
    protected T target;

    @UiThread
    public PackageActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.mallTitleView = Utils.findRequiredViewAsType(source, R.id.id_mall_title, "field 'mallTitleView'", MallTitleView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a second call throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mallTitleView = null;
        target.recyclerView = null;

        this.target = null;
    }
}
