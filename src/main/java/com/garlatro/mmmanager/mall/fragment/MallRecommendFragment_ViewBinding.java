/*
 * Connects MallRecommendFragment's six @BindView fields to views found under a given root, and
 * clears them again. The constructor looks up each id in source and assigns the view to target,
 * failing when a view is absent or of another type. unbind sets the same fields to null and then
 * drops target.
 */
package com.garlatro.mmmanager.mall.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.titleview.MallTitleView;

public class MallRecommendFragment_ViewBinding<T extends MallRecommendFragment> implements Unbinder {
    protected T target;

    @UiThread
    public MallRecommendFragment_ViewBinding(T target, View source) {
        this.target = target;

        // The description string names the field in the error raised when a view is missing or of
        // the wrong type.
        target.mallTitle = Utils.findRequiredViewAsType(source, R.id.id_mall_title, "field 'mallTitle'", MallTitleView.class);
        target.tvRecommCar = Utils.findRequiredViewAsType(source, R.id.tv_add_recomm_car, "field 'tvRecommCar'", TextView.class);
        target.relIsEmpty = Utils.findRequiredViewAsType(source, R.id.rel_isEmpty, "field 'relIsEmpty'", RelativeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
        target.tvCarInfo = Utils.findRequiredViewAsType(source, R.id.tv_mall_recommedt_carinfo, "field 'tvCarInfo'", TextView.class);
        target.tvChangcar = Utils.findRequiredViewAsType(source, R.id.tv_mall_recommedt_changcar, "field 'tvChangcar'", TextView.class);
    }

    /**
     * A second unbind finds target already null and throws, so unbind may be called only once per
     * binding.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mallTitle = null;
        target.tvRecommCar = null;
        target.relIsEmpty = null;
        target.recyclerView = null;
        target.tvCarInfo = null;
        target.tvChangcar = null;

        this.target = null;
    }
}
