/*
 * Looks up the five views of DriverManagementAdapter.Holder in a driver row: name, phone,
 * linked-device text, details button and selection mark. unbind drops the holder reference first,
 * so a repeated unbind throws, and then it nulls each field.
 */
package com.garlatro.mmmanager.device.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class DriverManagementAdapter$Holder_ViewBinding implements Unbinder {
  private DriverManagementAdapter.Holder target;

  @UiThread
  public DriverManagementAdapter$Holder_ViewBinding(DriverManagementAdapter.Holder target,
      View source) {
    this.target = target;

    target.mTextName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'mTextName'", TextView.class);
    target.mTextPhone = Utils.findRequiredViewAsType(source, R.id.text_phone, "field 'mTextPhone'", TextView.class);
    target.mTextAssociatedApparatus = Utils.findRequiredViewAsType(source, R.id.text_associated_apparatus, "field 'mTextAssociatedApparatus'", TextView.class);
    target.mBtnSeeDetails = Utils.findRequiredViewAsType(source, R.id.btn_see_details, "field 'mBtnSeeDetails'", TextView.class);
    // The selection mark is bound unconditionally, so the row layout must contain it even though
    // bindItem often hides it.
    target.selecter = Utils.findRequiredViewAsType(source, R.id.selecter, "field 'selecter'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverManagementAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextName = null;
    target.mTextPhone = null;
    target.mTextAssociatedApparatus = null;
    target.mBtnSeeDetails = null;
    target.selecter = null;
  }
}
