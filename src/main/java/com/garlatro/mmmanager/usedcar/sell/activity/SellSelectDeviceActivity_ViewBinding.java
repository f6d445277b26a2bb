/*
 * Binds SellSelectDeviceActivity's Butter Knife fields. The constructor finds each view by id
 * under a root view, checks its type and assigns it to the activity, then routes clicks on
 * btn_next to onNextClick. unbind reverses this: it nulls the fields, detaches the click listener
 * and drops the activity reference. Calling unbind a second time throws.
 */
package com.garlatro.mmmanager.usedcar.sell.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;

public class SellSelectDeviceActivity_ViewBinding implements Unbinder {
    private SellSelectDeviceActivity target;

    private View btnNextView;

    @UiThread
    public SellSelectDeviceActivity_ViewBinding(SellSelectDeviceActivity target) {
        // With no root given, the activity window's decor view is searched, so every bound id must
        // be present in the inflated layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SellSelectDeviceActivity_ViewBinding(final SellSelectDeviceActivity target, View source) {
        this.target = target;

        View view;
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", CommonTitleView.class);
        target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.xRecyclerView, "field 'xRecyclerView'", XRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'onNextClick'");
        target.mBtnNext = Utils.castView(view, R.id.btn_next, "field 'mBtnNext'", TextView.class);
        btnNextView = view;
        // The debouncing listener drops taps that follow too closely, so a double tap does not
        // open the photo screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onNextClick();
            }
        });
        target.mLlNoTrunk = Utils.findRequiredViewAsType(source, R.id.ll_no_trunk, "field 'mLlNoTrunk'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SellSelectDeviceActivity target = this.target;
        // The null target marks an earlier unbind, so a second call fails loudly instead of
        // passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleView = null;
        target.xRecyclerView = null;
        target.mBtnNext = null;
        target.mLlNoTrunk = null;

        // Clearing the listener drops the anonymous class's hold on the activity through the
        // button.
        btnNextView.setOnClickListener(null);
        btnNextView = null;
    }
}
