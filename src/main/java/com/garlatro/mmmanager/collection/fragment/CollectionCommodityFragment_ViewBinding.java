/*
 * Connects the fragment's view fields and click handlers to a layout. The constructor finds each
 * required view by id in source, casts it and assigns it to the target's field. It also gives
 * is_check and cancel_action a click listener that forwards to target.onClick. unbind nulls those
 * fields and detaches both listeners.
 */
package com.garlatro.mmmanager.collection.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class CollectionCommodityFragment_ViewBinding<T extends CollectionCommodityFragment> implements Unbinder {
    /**
     * Kept until unbind sets it to null, which makes any second unbind throw
     * IllegalStateException.
     */
    protected T target;

    private View isCheckView;

    private View cancelActionView;

    @UiThread
    public CollectionCommodityFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent from source or the view is of
        // another type.
        target.com_list = Utils.findRequiredViewAsType(source, R.id.com_list, "field 'com_list'", ListView.class);
        target.cancel_ll = Utils.findRequiredViewAsType(source, R.id.cancel_ll, "field 'cancel_ll'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.is_check, "field 'is_check' and method 'onClick'");
        target.is_check = Utils.castView(view, R.id.is_check, "field 'is_check'", CheckBox.class);
        // The raw view is kept so unbind can remove its listener after the target's field has been
        // nulled.
        isCheckView = view;
        // DebouncingOnClickListener filters out rapid repeat clicks before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.select_info = Utils.findRequiredViewAsType(source, R.id.select_info, "field 'select_info'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cancel_action, "field 'cancel_action' and method 'onClick'");
        target.cancel_action = Utils.castView(view, R.id.cancel_action, "field 'cancel_action'", TextView.class);
        cancelActionView = view;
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

        target.com_list = null;
        target.cancel_ll = null;
        target.is_check = null;
        target.select_info = null;
        target.cancel_action = null;

        isCheckView.setOnClickListener(null);
        isCheckView = null;
        cancelActionView.setOnClickListener(null);
        cancelActionView = null;

        this.target = null;
    }
}
