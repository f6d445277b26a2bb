/*
 * Binds BottomFilter's three wheels and title to views found in the inflated layout and routes the
 * commit view to its onClick; unbind reverses this once.
 */
package com.garlatro.mmmanager.filter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatro.hammerpickerview.core.WheelView;
import com.garlatro.mmmanager.R;

public class BottomFilter_ViewBinding implements Unbinder {

    private BottomFilter target;

    private View commitView;


    @UiThread
    public BottomFilter_ViewBinding(BottomFilter target, View source) {
        this.target = target;
        // A missing view or one of the wrong type fails with an exception naming the field.
        target.wv_left = Utils.findRequiredViewAsType(source, R.id.wv_left, "field 'wv_left'", WheelView.class);
        target.wv_middle = Utils.findRequiredViewAsType(source, R.id.wv_middle, "field 'wv_middle'", WheelView.class);
        target.wv_right = Utils.findRequiredViewAsType(source, R.id.wv_right, "field 'wv_right'", WheelView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        commitView = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
        // The debouncing listener ignores a repeat commit click that arrives before the previous
        // one has been handled.
        commitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Can run only once: a second call throws. The fields and the commit listener are cleared so
     * the views and the filter are no longer referenced from here.
     */
    @Override
    @CallSuper
    public void unbind() {
        BottomFilter target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.wv_left = null;
        target.wv_middle = null;
        target.wv_right = null;
        target.tv_title = null;

        commitView.setOnClickListener(null);
        commitView = null;
    }
}
