/*
 * Connects the ten views of one goods row to the fields of an UploadGoodsAdapter.Holder, and
 * clears them again later. The constructor finds each view by its resource id inside the given
 * source view and stores it, cast to TextView, in the holder. unbind drops those references and
 * the target, so the holder no longer keeps the row's views. The constructor must run before any
 * holder field is read, and unbind may run only once.
 */
package com.garlatro.mmmanager.mine.deliverymanage.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class UploadGoodsAdapter$Holder_ViewBinding implements Unbinder {
    /**
     * Holds the holder being bound; unbind sets it to null, and that null is how a second unbind
     * is detected.
     */
    private UploadGoodsAdapter.Holder target;

    @UiThread
    public UploadGoodsAdapter$Holder_ViewBinding(UploadGoodsAdapter.Holder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if tv_no is missing from the row or is not a TextView, and
        // the quoted field name goes into that error message.
        target.mTvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'mTvNo'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvGoodsDescribe = Utils.findRequiredViewAsType(source, R.id.tv_goods_describe, "field 'mTvGoodsDescribe'", TextView.class);
        target.mTvGoodsLength = Utils.findRequiredViewAsType(source, R.id.tv_goods_length, "field 'mTvGoodsLength'", TextView.class);
        target.mTvGoodsWeight = Utils.findRequiredViewAsType(source, R.id.tv_goods_weight, "field 'mTvGoodsWeight'", TextView.class);
        target.mTvLinkmanContacts = Utils.findRequiredViewAsType(source, R.id.tv_linkman_contacts, "field 'mTvLinkmanContacts'", TextView.class);
        target.mTvOrigin = Utils.findRequiredViewAsType(source, R.id.tv_origin, "field 'mTvOrigin'", TextView.class);
        target.mTvDestination = Utils.findRequiredViewAsType(source, R.id.tv_destination, "field 'mTvDestination'", TextView.class);
        target.mTvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'mTvFreight'", TextView.class);
        // btn_down_up is bound as a TextView, so any TextView subclass in the layout, such as a
        // Button, satisfies the cast.
        target.mBtnDownUp = Utils.findRequiredViewAsType(source, R.id.btn_down_up, "field 'mBtnDownUp'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UploadGoodsAdapter.Holder target = this.target;
        // A second call finds target already null and throws rather than clearing the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields, so the binding itself also stops pointing at
        // the holder.
        this.target = null;

        target.mTvNo = null;
        target.mTvTime = null;
        target.mTvGoodsDescribe = null;
        target.mTvGoodsLength = null;
        target.mTvGoodsWeight = null;
        target.mTvLinkmanContacts = null;
        target.mTvOrigin = null;
        target.mTvDestination = null;
        target.mTvFreight = null;
        target.mBtnDownUp = null;
    }
}
