/*
 * Binds SelectClaimActivity to its layout and sends taps on the confirm text to the activity's
 * onClick. The constructor fills the title bar, list and confirm fields. The confirm view is also
 * kept in this object, so unbind can remove its listener, which captures the activity, before it
 * drops every reference.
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

public class SelectClaimActivity_ViewBinding<T extends SelectClaimActivity> implements Unbinder {
    protected T target;
    private View tvConfirmView;

    @UiThread
    public SelectClaimActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.mallTitleView = Utils.findRequiredViewAsType(source, R.id.id_mall_title, "field 'mallTitleView'", MallTitleView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        View view;
        // The view is first looked up as a plain View because the same instance serves both the
        // field and the click listener; castView then checks that it is a TextView.
        view = Utils.findRequiredView(source, R.id.tv_select_claim_confirm, "field 'tvConfirm' and method 'onClick'");
        target.tvConfirm = Utils.castView(view, R.id.tv_select_claim_confirm, "field 'tvConfirm'", TextView.class);
        tvConfirmView = view;
        // The debouncing listener filters out rapid repeated taps before it calls onClick with the
        // tapped view.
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

        target.mallTitleView = null;
        target.recyclerview = null;
        target.tvConfirm = null;

        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
        this.target = null;
    }
}
