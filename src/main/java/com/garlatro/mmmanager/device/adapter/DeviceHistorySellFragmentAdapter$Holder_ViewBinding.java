/*
 * Binds and releases the twelve views of one sold-device row for
 * DeviceHistorySellFragmentAdapter.Holder. The constructor looks up each view by its resource id
 * under the row's root view and stores it in the matching holder field. unbind later sets those
 * fields and its own target reference to null. The constructor has to run before unbind. unbind
 * works once, because a second call finds the target null and throws.
 */
package com.garlatro.mmmanager.device.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class DeviceHistorySellFragmentAdapter$Holder_ViewBinding<T extends DeviceHistorySellFragmentAdapter.Holder> implements Unbinder {
    /**
     * Holds the holder whose fields were filled. It stays non-null from construction until unbind,
     * and unbind uses its null state to detect a repeated call.
     */
    protected T target;

    @UiThread
    public DeviceHistorySellFragmentAdapter$Holder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup is a required one: ButterKnife throws if the id is absent from the row
        // layout or the view is not of the given class. The quoted field text goes into that error
        // message.
        target.mMachineImg = Utils.findRequiredViewAsType(source, R.id.machine_img, "field 'mMachineImg'", ImageView.class);
        target.mIsProve = Utils.findRequiredViewAsType(source, R.id.is_prove, "field 'mIsProve'", ImageView.class);
        target.mReleaseTime = Utils.findRequiredViewAsType(source, R.id.release_time, "field 'mReleaseTime'", TextView.class);
        target.mTvSellBrand = Utils.findRequiredViewAsType(source, R.id.tv_sell_brand, "field 'mTvSellBrand'", TextView.class);
        target.mTvSellYear = Utils.findRequiredViewAsType(source, R.id.tv_sell_year, "field 'mTvSellYear'", TextView.class);
        target.mTvUseTime = Utils.findRequiredViewAsType(source, R.id.tv_use_time, "field 'mTvUseTime'", TextView.class);
        target.mTvSellAddress = Utils.findRequiredViewAsType(source, R.id.tv_sell_address, "field 'mTvSellAddress'", TextView.class);
        target.mServiceLayout = Utils.findRequiredViewAsType(source, R.id.service_layout, "field 'mServiceLayout'", LinearLayout.class);
        target.mBtnSoldOut = Utils.findRequiredViewAsType(source, R.id.btn_sold_out, "field 'mBtnSoldOut'", TextView.class);
        target.mBtnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'mBtnDelete'", TextView.class);
        target.mBtnEdit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'mBtnEdit'", TextView.class);
        target.mBtnRefresh = Utils.findRequiredViewAsType(source, R.id.btn_refresh, "field 'mBtnRefresh'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Failing here, rather than returning quietly, makes a second unbind on the same binding
        // visible at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mMachineImg = null;
        target.mIsProve = null;
        target.mReleaseTime = null;
        target.mTvSellBrand = null;
        target.mTvSellYear = null;
        target.mTvUseTime = null;
        target.mTvSellAddress = null;
        target.mServiceLayout = null;
        target.mBtnSoldOut = null;
        target.mBtnDelete = null;
        target.mBtnEdit = null;
        target.mBtnRefresh = null;

        // Dropping the target last marks this binding as released. It also keeps the binding from
        // holding the holder after unbind.
        this.target = null;
    }
}
