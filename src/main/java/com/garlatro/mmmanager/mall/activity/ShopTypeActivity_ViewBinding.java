/*
 * Binds ShopTypeActivity to its layout: the title bar and an XRecyclerView are stored in the
 * activity, and taps on the title's right-hand view go to the activity's onClick. unbind nulls the
 * two fields and detaches that listener.
 */
package com.garlatro.mmmanager.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.titleview.MallTitleView;

public class ShopTypeActivity_ViewBinding<T extends ShopTypeActivity> implements Unbinder {
    protected T target;
    private View titleRightView;

    @UiThread
    public ShopTypeActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.titleView = Utils.findRequiredViewAsType(source, R.id.id_mall_title, "field 'titleView'", MallTitleView.class);
        // The list field is filled from the id mFilterContentView, and the view found there must
        // be an XRecyclerView.
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.mFilterContentView, "field 'recycleView'", XRecyclerView.class);
        View view;
        // This view only gets a click handler and has no activity field, so titleRightView holds
        // the only reference that unbind later uses to detach it.
        view = Utils.findRequiredView(source, R.id.mall_title_right, "method 'onClick'");
        titleRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleView = null;
        target.recycleView = null;

        titleRightView.setOnClickListener(null);
        titleRightView = null;
        this.target = null;
    }
}
