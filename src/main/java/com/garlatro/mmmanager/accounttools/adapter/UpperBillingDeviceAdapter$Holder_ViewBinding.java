/*
 * Connects the four views of an UpperBillingDeviceAdapter.Holder to their ids in the item view and
 * detaches them again. The constructor assigns each holder field from the source view, and unbind
 * nulls them exactly once.
 */
package com.garlatro.mmmanager.accounttools.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.ruffian.library.widget.RTextView;

public class UpperBillingDeviceAdapter$Holder_ViewBinding implements Unbinder {
  private UpperBillingDeviceAdapter.Holder target;

  @UiThread
  public UpperBillingDeviceAdapter$Holder_ViewBinding(UpperBillingDeviceAdapter.Holder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing from the layout; the typed
    // lookups also check the view's class, while deviceLayout is taken as a plain View.
    target.mImgDevice = Utils.findRequiredViewAsType(source, R.id.img_device, "field 'mImgDevice'", ImageView.class);
    target.mTvDeviceInfo = Utils.findRequiredViewAsType(source, R.id.tv_device_info, "field 'mTvDeviceInfo'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", RTextView.class);
    target.deviceLayout = Utils.findRequiredView(source, R.id.device_layout, "field 'deviceLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    UpperBillingDeviceAdapter.Holder target = this.target;
    // Calling unbind a second time throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference first, then clears the four holder fields.
    this.target = null;

    target.mImgDevice = null;
    target.mTvDeviceInfo = null;
    target.mTvStatus = null;
    target.deviceLayout = null;
  }
}
