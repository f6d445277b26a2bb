/*
 * Binds Bottom3Selector's annotated fields to views found in the inflated layout and routes the
 * three tab layouts and the close view to its onClick, which switches on the view id. unbind
 * reverses all of this once.
 */
package com.garlatro.mmmanager.filter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.filter.view.Bottom3SelectorViewPager;

public class Bottom3Selector_ViewBinding implements Unbinder {

    private Bottom3Selector target;

    private View lv1View;

    private View lv2View;

    private View lv3View;

    private View closeView;


    @UiThread
    public Bottom3Selector_ViewBinding(Bottom3Selector target, View source) {
        this.target = target;
        // A missing view or one of the wrong type fails with an exception naming the field.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.txt_lv1 = Utils.findRequiredViewAsType(source, R.id.txt_lv1, "field 'txt_lv1'", TextView.class);
        target.txt_lv2 = Utils.findRequiredViewAsType(source, R.id.txt_lv2, "field 'txt_lv2'", TextView.class);
        target.txt_lv3 = Utils.findRequiredViewAsType(source, R.id.txt_lv3, "field 'txt_lv3'", TextView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'viewPager'", Bottom3SelectorViewPager.class);
        // All four click targets share target.onClick. The debouncing listener ignores a repeat
        // click that arrives before the previous one has been handled.
        lv1View = Utils.findRequiredView(source, R.id.layout_lv1, "method 'onClick'");
        lv1View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        lv2View = Utils.findRequiredView(source, R.id.layout_lv2, "method 'onClick'");
        lv2View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        lv3View = Utils.findRequiredView(source, R.id.layout_lv3, "method 'onClick'");
        lv3View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        closeView = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Can run only once: a second call throws because target is already cleared. Fields and
     * listeners are nulled so the views and the selector are no longer referenced from here.
     */
    @Override
    @CallSuper
    public void unbind() {
        Bottom3Selector target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.title = null;
        target.txt_lv1 = null;
        target.txt_lv2 = null;
        target.txt_lv3 = null;
        target.viewPager = null;

        lv1View.setOnClickListener(null);
        lv1View = null;
        lv2View.setOnClickListener(null);
        lv2View = null;
        lv3View.setOnClickListener(null);
        lv3View = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
