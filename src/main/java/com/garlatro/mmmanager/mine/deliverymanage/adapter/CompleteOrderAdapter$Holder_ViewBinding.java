/*
 * Looks up the eleven row views of a CompleteOrderAdapter.Holder inside one inflated item view,
 * stores them on the holder's fields, and releases them in unbind. Unlike an activity binding, it
 * takes the search root as an argument, because a row has no window of its own. The view passed in
 * must be the row inflated from trip_goods_item, since every ID is searched only beneath it.
 */
package com.garlatro.mmmanager.mine.deliverymanage.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class CompleteOrderAdapter$Holder_ViewBinding implements Unbinder {
    private CompleteOrderAdapter.Holder target;

    @UiThread
    public CompleteOrderAdapter$Holder_ViewBinding(CompleteOrderAdapter.Holder target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException, naming the field from the description string,
        // when the ID is missing or the view is not a TextView. A layout mismatch therefore
        // surfaces when the row is created, not when a field is first used.
        target.mTvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'mTvNo'", TextView.class);
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
        target.mTvGoodsDescribe = Utils.findRequiredViewAsType(source, R.id.tv_goods_describe, "field 'mTvGoodsDescribe'", TextView.class);
        target.mTvGoodsLength = Utils.findRequiredViewAsType(source, R.id.tv_goods_length, "field 'mTvGoodsLength'", TextView.class);
        target.mTvGoodsWeight = Utils.findRequiredViewAsType(source, R.id.tv_goods_weight, "field 'mTvGoodsWeight'", TextView.class);
        target.mTvOwner = Utils.findRequiredViewAsType(source, R.id.tv_owner, "field 'mTvOwner'", TextView.class);
        target.mTvCar = Utils.findRequiredViewAsType(source, R.id.tv_car, "field 'mTvCar'", TextView.class);
        target.mTvOrigin = Utils.findRequiredViewAsType(source, R.id.tv_origin, "field 'mTvOrigin'", TextView.class);
        target.mTvDestination = Utils.findRequiredViewAsType(source, R.id.tv_destination, "field 'mTvDestination'", TextView.class);
        target.mTvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'mTvFreight'", TextView.class);
        // btn_cancel is bound as a TextView, so the layout's view must be a TextView or a subclass
        // such as Button.
        target.mBtnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'mBtnCancel'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CompleteOrderAdapter.Holder target = this.target;
        // target is set to null before the fields are cleared, so a second unbind throws. Clearing
        // the fields drops the holder's references to the row views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvNo = null;
        target.mTvStatus = null;
        target.mTvGoodsDescribe = null;
        target.mTvGoodsLength = null;
        target.mTvGoodsWeight = null;
        target.mTvOwner = null;
        target.mTvCar = null;
        target.mTvOrigin = null;
        target.mTvDestination = null;
        target.mTvFreight = null;
        target.mBtnCancel = null;
    }
}
