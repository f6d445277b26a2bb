/*
 * Binds DeviceEditActivity's annotated fields to views found under a root view and sends clicks on
 * three of them to the activity's onClick; unbind undoes all of it. The one-argument constructor
 * uses the window's decor view as the root. Each required lookup throws when the id is missing or
 * the view has the wrong type, and the quoted field name appears in the message.
 */
package com.garlatro.mmmanager.device.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.PickContactLayout;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;

public class DeviceEditActivity_ViewBinding implements Unbinder {
  private DeviceEditActivity target;

  /**
   * The three clickable views are kept only so unbind can remove their listeners.
   */
  private android.view.View viewSellcarPicManager;

  private android.view.View viewAddDeviceType;

  private android.view.View viewAddDeviceTime;

  @UiThread
  public DeviceEditActivity_ViewBinding(DeviceEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceEditActivity_ViewBinding(final DeviceEditActivity target, android.view.View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.publishTitle, "field 'titleView'", CommonTitleView.class);
    target.mTvSellcarPicnum = Utils.findRequiredViewAsType(source, R.id.tv_sellcar_picnum, "field 'mTvSellcarPicnum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sellcar_pic_manager, "field 'mTvSellcarPicManager' and method 'onClick'");
    target.mTvSellcarPicManager = Utils.castView(view, R.id.tv_sellcar_pic_manager, "field 'mTvSellcarPicManager'", TextView.class);
    viewSellcarPicManager = view;
    // The debouncing listener filters rapid repeat clicks before forwarding. onClick then
    // dispatches on the view id, so all three views share one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        target.onClick(v);
      }
    });
    target.mProgressBar1 = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'mProgressBar1'", ProgressBar.class);
    target.mFragmentVideo = Utils.findRequiredViewAsType(source, R.id.fragment_video, "field 'mFragmentVideo'", FrameLayout.class);
    target.mFragmentImage = Utils.findRequiredViewAsType(source, R.id.fragment_image, "field 'mFragmentImage'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add_device_type, "field 'mTvAddDeviceType' and method 'onClick'");
    target.mTvAddDeviceType = Utils.castView(view, R.id.tv_add_device_type, "field 'mTvAddDeviceType'", TextView.class);
    viewAddDeviceType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_device_time, "field 'mTvAddDeviceTime' and method 'onClick'");
    target.mTvAddDeviceTime = Utils.castView(view, R.id.tv_add_device_time, "field 'mTvAddDeviceTime'", TextView.class);
    viewAddDeviceTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        target.onClick(v);
      }
    });
    target.mEditOur = Utils.findRequiredViewAsType(source, R.id.et_our, "field 'mEditOur'", EditText.class);
    target.mPickContactLayout = Utils.findRequiredViewAsType(source, R.id.pickContactLayout, "field 'mPickContactLayout'", PickContactLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceEditActivity target = this.target;
    // A second call fails fast because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set to null, so the activity holds no view references after unbinding.
    target.titleView = null;
    target.mTvSellcarPicnum = null;
    target.mTvSellcarPicManager = null;
    target.mProgressBar1 = null;
    target.mFragmentVideo = null;
    target.mFragmentImage = null;
    target.mTvAddDeviceType = null;
    target.mTvAddDeviceTime = null;
    target.mEditOur = null;
    target.mPickContactLayout = null;

    // The listeners are removed so the views no longer call back into the activity.
    viewSellcarPicManager.setOnClickListener(null);
    viewSellcarPicManager = null;
    viewAddDeviceType.setOnClickListener(null);
    viewAddDeviceType = null;
    viewAddDeviceTime.setOnClickListener(null);
    viewAddDeviceTime = null;
  }
}
