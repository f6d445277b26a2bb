/*
 * Binds the fragment's button and two recycler views from its inflated layout by id, and unbind
 * nulls those fields again so the fragment holds no stale views.
 */
package com.garlatro.mmmanager.device.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class DeviceAuthPhotosFragment_ViewBinding implements Unbinder {
  private DeviceAuthPhotosFragment target;

  @UiThread
  public DeviceAuthPhotosFragment_ViewBinding(DeviceAuthPhotosFragment target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or of another type, naming the field in the
    // message.
    target.mBtnPhoto = Utils.findRequiredViewAsType(source, R.id.btn_photo, "field 'mBtnPhoto'", TextView.class);
    target.mRecyclerViewDevice = Utils.findRequiredViewAsType(source, R.id.recycler_view_device, "field 'mRecyclerViewDevice'", RecyclerView.class);
    target.mRecyclerViewReceipt = Utils.findRequiredViewAsType(source, R.id.recycler_view_receipt, "field 'mRecyclerViewReceipt'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceAuthPhotosFragment target = this.target;
    // A second unbind throws, since target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnPhoto = null;
    target.mRecyclerViewDevice = null;
    target.mRecyclerViewReceipt = null;
  }
}
