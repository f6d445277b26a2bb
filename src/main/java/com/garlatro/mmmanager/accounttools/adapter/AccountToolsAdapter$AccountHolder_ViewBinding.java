/*
 * Connects the ten views of an account tools row to the fields of
 * AccountToolsAdapter.AccountHolder, and releases them on unbind. The views are a content
 * container, category and ticket images, amount, device and arrears texts, two layout blocks, and
 * a delete button. The constructor binds every field. unbind nulls every field. After unbind, a
 * further call fails.
 */
package com.garlatro.mmmanager.accounttools.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class AccountToolsAdapter$AccountHolder_ViewBinding implements Unbinder {
    /**
     * The bound holder. It is null once unbind has run, and that is how a repeated unbind is
     * detected.
     */
    private AccountToolsAdapter.AccountHolder target;

    @UiThread
    public AccountToolsAdapter$AccountHolder_ViewBinding(AccountToolsAdapter.AccountHolder target, View source) {
        this.target = target;

        // The container bound here has id R.id.content. The adapter uses it as the click target
        // for the whole row.
        target.mLlContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mLlContent'", LinearLayout.class);
        target.mImgCategory = Utils.findRequiredViewAsType(source, R.id.img_category, "field 'mImgCategory'", ImageView.class);
        target.mTvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'mTvCategory'", TextView.class);
        target.mImgTicket = Utils.findRequiredViewAsType(source, R.id.img_ticket, "field 'mImgTicket'", ImageView.class);
        target.mTvInOut = Utils.findRequiredViewAsType(source, R.id.tv_in_out, "field 'mTvInOut'", TextView.class);
        target.mTvDevice = Utils.findRequiredViewAsType(source, R.id.tv_device, "field 'mTvDevice'", TextView.class);
        target.mTvCropFailure = Utils.findRequiredViewAsType(source, R.id.tv_crop_failure, "field 'mTvCropFailure'", TextView.class);
        target.mRlDeviceCrop = Utils.findRequiredViewAsType(source, R.id.rl_device_crop, "field 'mRlDeviceCrop'", RelativeLayout.class);
        target.mLlCropFailure = Utils.findRequiredViewAsType(source, R.id.ll_crop_failure, "field 'mLlCropFailure'", LinearLayout.class);
        // Any id absent from the row layout, or a view of a different class, makes its lookup
        // throw during construction.
        target.mBtnDel = Utils.findRequiredViewAsType(source, R.id.btn_del, "field 'mBtnDel'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The reference is read into a local and the field is cleared first. A second unbind then
        // throws at the null check.
        AccountToolsAdapter.AccountHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        // Nulling each reference drops the holder's hold on the row views.
        target.mLlContent = null;
        target.mImgCategory = null;
        target.mTvCategory = null;
        target.mImgTicket = null;
        target.mTvInOut = null;
        target.mTvDevice = null;
        target.mTvCropFailure = null;
        target.mRlDeviceCrop = null;
        target.mLlCropFailure = null;
        target.mBtnDel = null;
    }
}
