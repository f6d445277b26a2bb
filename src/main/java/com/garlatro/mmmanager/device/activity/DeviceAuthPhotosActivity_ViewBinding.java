/*
 * Finds the activity's three annotated views inside a root view and assigns them to its fields. It
 * also wires the commit and skip views to the activity's onClick through debouncing listeners.
 * unbind reverses all of this and may run only once per binding.
 */
package com.garlatro.mmmanager.device.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class DeviceAuthPhotosActivity_ViewBinding implements Unbinder {
  private DeviceAuthPhotosActivity target;

  private View commitView;

  private View skipStepView;

  @UiThread
  public DeviceAuthPhotosActivity_ViewBinding(DeviceAuthPhotosActivity target) {
    // With no root given, the window's decor view is searched, which holds the whole content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceAuthPhotosActivity_ViewBinding(final DeviceAuthPhotosActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has a different type; the
    // quoted text names the field in that error.
    target.mBtnPhoto = Utils.findRequiredViewAsType(source, R.id.btn_photo, "field 'mBtnPhoto'", TextView.class);
    target.mRecyclerViewDevice = Utils.findRequiredViewAsType(source, R.id.recycler_view_device, "field 'mRecyclerViewDevice'", RecyclerView.class);
    target.mRecyclerViewReceipt = Utils.findRequiredViewAsType(source, R.id.recycler_view_receipt, "field 'mRecyclerViewReceipt'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onClick'");
    commitView = view;
    // Debouncing drops a click that follows another in quick succession, so a double tap does not
    // submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.skip_step, "method 'onClick'");
    skipStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceAuthPhotosActivity target = this.target;
    // A second unbind throws, because target is set to null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnPhoto = null;
    target.mRecyclerViewDevice = null;
    target.mRecyclerViewReceipt = null;

    // Listeners are removed so these views no longer call into the activity after unbinding.
    commitView.setOnClickListener(null);
    commitView = null;
    skipStepView.setOnClickListener(null);
    skipStepView = null;
  }
}
