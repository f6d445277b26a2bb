/*
 * Finds the eleven row views of a TripingAdapter.Holder beneath one inflated trip_goods_item view,
 * assigns them to the holder, and sets them back to null in unbind. The search root is the item
 * view passed in, because a row has no window of its own. Lookups run once per holder, and the
 * recycler then reuses the filled fields for every item bound to that row.
 */
package com.garlatro.mmmanager.mine.deliverymanage.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class TripingAdapter$Holder_ViewBinding implements Unbinder {
    private TripingAdapter.Holder target;

    @UiThread
    public TripingAdapter$Holder_ViewBinding(TripingAdapter.Holder target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException, naming the field from the description string,
        // if the ID is absent or the view is not a TextView. A layout change that drops or retypes
        // a view therefore fails at row creation.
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
        // btn_cancel must be a TextView or a subclass such as Button to pass the type check.
        target.mBtnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'mBtnCancel'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TripingAdapter.Holder target = this.target;
        // target is cleared first, so calling unbind twice throws. Nulling the fields afterwards
        // drops the holder's references to the row views.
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
