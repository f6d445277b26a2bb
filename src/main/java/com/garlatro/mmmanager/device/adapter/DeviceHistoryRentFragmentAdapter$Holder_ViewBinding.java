/*
 * Binds the twelve child views of one rental-listing row to the fields of a
 * DeviceHistoryRentFragmentAdapter.Holder and releases them later. The constructor looks each view
 * up by id in the row and assigns it. unbind nulls those fields once, and any later call throws.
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

/**
 * The type bound gives direct access to the rent adapter's package-visible Holder fields.
 */
public class DeviceHistoryRentFragmentAdapter$Holder_ViewBinding<T extends DeviceHistoryRentFragmentAdapter.Holder> implements Unbinder {
    /**
     * This field stays non-null between construction and the first unbind. Its null value marks
     * the bindings as cleared.
     */
    protected T target;

    /**
     * Each lookup throws if the id is missing under source or the view is not of the requested
     * class. The four buttons are requested as TextView, so any TextView subclass in the layout
     * passes.
     */
    @UiThread
    public DeviceHistoryRentFragmentAdapter$Holder_ViewBinding(T target, View source) {
        this.target = target;

        target.mMachineImg = Utils.findRequiredViewAsType(source, R.id.machine_img, "field 'mMachineImg'", ImageView.class);
        target.mIsProve = Utils.findRequiredViewAsType(source, R.id.is_prove, "field 'mIsProve'", ImageView.class);
        target.mReleaseTime = Utils.findRequiredViewAsType(source, R.id.release_time, "field 'mReleaseTime'", TextView.class);
        target.mTvMachineCate = Utils.findRequiredViewAsType(source, R.id.tv_machine_cate, "field 'mTvMachineCate'", TextView.class);
        target.mTvMachineType = Utils.findRequiredViewAsType(source, R.id.tv_machine_type, "field 'mTvMachineType'", TextView.class);
        target.mTvRentSpec = Utils.findRequiredViewAsType(source, R.id.tv_rent_spec, "field 'mTvRentSpec'", TextView.class);
        target.mTvRentAddress = Utils.findRequiredViewAsType(source, R.id.tv_rent_address, "field 'mTvRentAddress'", TextView.class);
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
        // Calling unbind twice throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mMachineImg = null;
        target.mIsProve = null;
        target.mReleaseTime = null;
        target.mTvMachineCate = null;
        target.mTvMachineType = null;
        target.mTvRentSpec = null;
        target.mTvRentAddress = null;
        target.mServiceLayout = null;
        target.mBtnSoldOut = null;
        target.mBtnDelete = null;
        target.mBtnEdit = null;
        target.mBtnRefresh = null;

        // The reference is cleared only after all fields are nulled, which arms the check above.
        this.target = null;
    }
}
