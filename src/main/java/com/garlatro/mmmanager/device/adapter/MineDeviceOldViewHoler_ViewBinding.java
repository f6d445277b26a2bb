/*
 * Looks up each annotated view of the older device row by id, stores it in the holder's field, and
 * clears those fields on unbind. ButterKnife.bind in the holder's create builds an instance of
 * this class. Any @BindView field added to the holder needs a matching line both here and in
 * unbind.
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
import com.ruffian.library.widget.RTextView;

public class MineDeviceOldViewHoler_ViewBinding implements Unbinder {
  private MineDeviceOldViewHoler target;

  @UiThread
  public MineDeviceOldViewHoler_ViewBinding(MineDeviceOldViewHoler target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has the wrong class, and the quoted field
    // name is used in the error.
    target.mImgTrunkIcon = Utils.findRequiredViewAsType(source, R.id.img_trunk_icon, "field 'mImgTrunkIcon'", ImageView.class);
    target.mTvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'mTvCarName'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", RTextView.class);
    target.mBtnDeviceSell = Utils.findRequiredViewAsType(source, R.id.btn_device_sell, "field 'mBtnDeviceSell'", TextView.class);
    target.mBtnDeviceLease = Utils.findRequiredViewAsType(source, R.id.btn_device_lease, "field 'mBtnDeviceLease'", TextView.class);
    target.mBtnReedit = Utils.findRequiredViewAsType(source, R.id.btn_reedit, "field 'mBtnReedit'", TextView.class);
    target.mLlReedit = Utils.findRequiredViewAsType(source, R.id.ll_reedit, "field 'mLlReedit'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineDeviceOldViewHoler target = this.target;
    // Calling unbind twice throws, because target is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the holder's references to the row's views.
    target.mImgTrunkIcon = null;
    target.mTvCarName = null;
    target.mTvStatus = null;
    target.mBtnDeviceSell = null;
    target.mBtnDeviceLease = null;
    target.mBtnReedit = null;
    target.mLlReedit = null;
  }
}
