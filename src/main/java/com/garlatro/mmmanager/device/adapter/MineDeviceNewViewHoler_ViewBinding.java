/*
 * Finds each view that a holder field is annotated with by its id in the inflated row, stores it
 * in that field, and clears all of those fields on unbind. ButterKnife.bind in the holder's create
 * builds an instance of this class. Because of that, every @BindView field in the holder needs a
 * matching line both in the constructor and in unbind.
 */
package com.garlatro.mmmanager.device.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.ruffian.library.widget.RTextView;

public class MineDeviceNewViewHoler_ViewBinding implements Unbinder {
  private MineDeviceNewViewHoler target;

  @UiThread
  public MineDeviceNewViewHoler_ViewBinding(MineDeviceNewViewHoler target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the given
    // class; the quoted field name appears in that error.
    target.mImgTrunkIcon = Utils.findRequiredViewAsType(source, R.id.img_trunk_icon, "field 'mImgTrunkIcon'", ImageView.class);
    target.mTvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'mTvCarName'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", RTextView.class);
    target.mTvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'mTvIncome'", TextView.class);
    target.mRlIncome = Utils.findRequiredViewAsType(source, R.id.rl_income, "field 'mRlIncome'", RelativeLayout.class);
    target.mTvOutlay = Utils.findRequiredViewAsType(source, R.id.tv_outlay, "field 'mTvOutlay'", TextView.class);
    target.mRlOutlay = Utils.findRequiredViewAsType(source, R.id.rl_outlay, "field 'mRlOutlay'", RelativeLayout.class);
    target.mTvProfit = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'mTvProfit'", TextView.class);
    target.mRlProfit = Utils.findRequiredViewAsType(source, R.id.rl_profit, "field 'mRlProfit'", RelativeLayout.class);
    target.mBtnIncome = Utils.findRequiredViewAsType(source, R.id.btn_income, "field 'mBtnIncome'", TextView.class);
    target.mBtnOutlay = Utils.findRequiredViewAsType(source, R.id.btn_outlay, "field 'mBtnOutlay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineDeviceNewViewHoler target = this.target;
    // A second unbind throws, because target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the holder's references to the row's views.
    target.mImgTrunkIcon = null;
    target.mTvCarName = null;
    target.mTvStatus = null;
    target.mTvIncome = null;
    target.mRlIncome = null;
    target.mTvOutlay = null;
    target.mRlOutlay = null;
    target.mTvProfit = null;
    target.mRlProfit = null;
    target.mBtnIncome = null;
    target.mBtnOutlay = null;
  }
}
