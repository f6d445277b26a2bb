/*
 * Binds the four views of SelectDeviceAdapter.Holder by id and clears them on unbind. The "$" in
 * the class name is how ButterKnife finds this class for the inner Holder, whose constructor calls
 * ButterKnife.bind.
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

public class SelectDeviceAdapter$Holder_ViewBinding implements Unbinder {
  private SelectDeviceAdapter.Holder target;

  @UiThread
  public SelectDeviceAdapter$Holder_ViewBinding(SelectDeviceAdapter.Holder target, View source) {
    this.target = target;

    target.mImgMachineIcon = Utils.findRequiredViewAsType(source, R.id.img_machine_icon, "field 'mImgMachineIcon'", ImageView.class);
    // Field names such as mTvTitle differ from their ids, such as tv_device_title. The link is the
    // id, so renaming a view id in the layout means changing it here too.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_device_title, "field 'mTvTitle'", TextView.class);
    target.mTvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_device_subtitle, "field 'mTvSubTitle'", TextView.class);
    target.mImgFlag = Utils.findRequiredViewAsType(source, R.id.img_device_flag, "field 'mImgFlag'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectDeviceAdapter.Holder target = this.target;
    // A second unbind throws, since target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgMachineIcon = null;
    target.mTvTitle = null;
    target.mTvSubTitle = null;
    target.mImgFlag = null;
  }
}
