/*
 * Binds MallAddressManageAcitivty's annotated fields to views from the layout and wires its
 * install-address view to the activity's onClick. The constructor does all lookups and fails at
 * once if a required view is missing, and unbind clears them again. unbind may be called only
 * once; a second call throws.
 */
package com.garlatro.mmmanager.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.titleview.MallTitleView;

public class MallAddressManageAcitivty_ViewBinding<T extends MallAddressManageAcitivty> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can detach the click listener from the same install-address view.
     */
    private View view2131755096;

    @UiThread
    public MallAddressManageAcitivty_ViewBinding(final T target, View source) {
        this.target = target;

        target.mallTitleView = Utils.findRequiredViewAsType(source, R.id.id_mall_title, "field 'mallTitleView'", MallTitleView.class);
        target.recycleAddress = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recycleAddress'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.tv_install_address, "field 'tvInstall' and method 'onClick'");
        target.tvInstall = Utils.castView(view, R.id.tv_install_address, "field 'tvInstall'", TextView.class);
        view2131755096 = view;
        // DebouncingOnClickListener filters rapid repeated clicks before forwarding to the
        // activity's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a second call fails instead of quietly doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mallTitleView = null;
        target.recycleAddress = null;
        target.tvInstall = null;

        view2131755096.setOnClickListener(null);
        view2131755096 = null;

        this.target = null;
    }
}
