/*
 * Wires the three row views of a BottomSelectDeviceDialogAdapter.Holder to their fields and later
 * clears them. The constructor looks up each id in source and assigns the typed view. unbind then
 * nulls those fields and its own target reference, so a second unbind throws instead of touching a
 * released holder.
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

public class BottomSelectDeviceDialogAdapter$Holder_ViewBinding implements Unbinder {
  private BottomSelectDeviceDialogAdapter.Holder target;

  @UiThread
  public BottomSelectDeviceDialogAdapter$Holder_ViewBinding(BottomSelectDeviceDialogAdapter.Holder target,
      View source) {
    this.target = target;

    target.mImgDevice = Utils.findRequiredViewAsType(source, R.id.img_device, "field 'mImgDevice'", ImageView.class);
    target.mTvDeviceInfo = Utils.findRequiredViewAsType(source, R.id.tv_device_info, "field 'mTvDeviceInfo'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", RTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomSelectDeviceDialogAdapter.Holder target = this.target;
    // A null target means unbind already ran, which makes unbinding a one-time step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgDevice = null;
    target.mTvDeviceInfo = null;
    target.mTvStatus = null;
  }
}
