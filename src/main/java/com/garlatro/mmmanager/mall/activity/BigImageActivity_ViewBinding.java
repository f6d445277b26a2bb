/*
 * Attaches BigImageActivity's hackyViewPager and tvShowPos fields to views in the given source
 * view, and detaches them on unbind.
 */
package com.garlatro.mmmanager.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.HackyViewPager;

public class BigImageActivity_ViewBinding<T extends BigImageActivity> implements Unbinder {
    protected T target;

    @UiThread
    public BigImageActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Both views are required: a missing id or a wrong view type throws during binding instead
        // of leaving a null field.
        target.hackyViewPager = Utils.findRequiredViewAsType(source, R.id.hackyViewPager, "field 'hackyViewPager'", HackyViewPager.class);
        target.tvShowPos = Utils.findRequiredViewAsType(source, R.id.tv_show_pos, "field 'tvShowPos'", TextView.class);
    }

    @Override
    @CallSuper public void unbind() {
        // Clearing target marks the binding as spent, so calling unbind again throws
        // IllegalStateException.
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.hackyViewPager = null;
        target.tvShowPos = null;

        this.target = null;
    }
}
