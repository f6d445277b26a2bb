/*
 * Resolves the ten row views of a DownloadGoodsAdapter.Holder inside an inflated upload_goods_item
 * view and assigns them to the holder's fields, then sets them to null in unbind. The item view is
 * passed in as the search root, since a row has no window to search. Lookups happen once per
 * holder, so recycled rows reuse the fields without searching again.
 */
package com.garlatro.mmmanager.mine.deliverymanage.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class DownloadGoodsAdapter$Holder_ViewBinding implements Unbinder {
    private DownloadGoodsAdapter.Holder target;

    @UiThread
    public DownloadGoodsAdapter$Holder_ViewBinding(DownloadGoodsAdapter.Holder target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException, naming the field from the description string,
        // if the ID is missing or the view is not a TextView. A layout mismatch therefore fails as
        // soon as the row is created.
        target.mTvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'mTvNo'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvGoodsDescribe = Utils.findRequiredViewAsType(source, R.id.tv_goods_describe, "field 'mTvGoodsDescribe'", TextView.class);
        target.mTvGoodsLength = Utils.findRequiredViewAsType(source, R.id.tv_goods_length, "field 'mTvGoodsLength'", TextView.class);
        target.mTvGoodsWeight = Utils.findRequiredViewAsType(source, R.id.tv_goods_weight, "field 'mTvGoodsWeight'", TextView.class);
        target.mTvLinkmanContacts = Utils.findRequiredViewAsType(source, R.id.tv_linkman_contacts, "field 'mTvLinkmanContacts'", TextView.class);
        target.mTvOrigin = Utils.findRequiredViewAsType(source, R.id.tv_origin, "field 'mTvOrigin'", TextView.class);
        target.mTvDestination = Utils.findRequiredViewAsType(source, R.id.tv_destination, "field 'mTvDestination'", TextView.class);
        target.mTvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'mTvFreight'", TextView.class);
        // btn_down_up must be a TextView or a subclass such as Button to pass the type check.
        target.mBtnDownUp = Utils.findRequiredViewAsType(source, R.id.btn_down_up, "field 'mBtnDownUp'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DownloadGoodsAdapter.Holder target = this.target;
        // target is nulled before the fields, so a repeated unbind throws rather than clearing
        // twice. Clearing the fields drops the holder's references to its row views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
