/*
 * Binds the success screen's title view and its two navigation buttons to the activity's fields,
 * and unbind sets them back to null. A missing id or a view of another class makes the constructor
 * throw, naming the field.
 */
package com.garlatro.mmmanager.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.titleview.MallTitleView;

public class PaySucceedActivity_ViewBinding<T extends PaySucceedActivity> implements Unbinder {
    protected T target;

    @UiThread
    public PaySucceedActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.mallTitleView = Utils.findRequiredViewAsType(source, R.id.id_mall_title, "field 'mallTitleView'", MallTitleView.class);
        target.tvMallHome = Utils.findRequiredViewAsType(source, R.id.tv_goto_mallhome, "field 'tvMallHome'", TextView.class);
        target.tvOrderInfo = Utils.findRequiredViewAsType(source, R.id.tv_goto_orderinfo, "field 'tvOrderInfo'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call fails here because the first one cleared target at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mallTitleView = null;
        target.tvMallHome = null;
        target.tvOrderInfo = null;

        this.target = null;
    }
}
