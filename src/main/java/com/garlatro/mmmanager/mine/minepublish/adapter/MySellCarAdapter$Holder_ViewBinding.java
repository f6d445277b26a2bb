/*
 * Connects a sell-car row to MySellCarAdapter.Holder by finding eleven child views by id in source
 * and storing each in the holder's matching field. Unlike the recruit binding, it registers no
 * click listeners, because MySellCarAdapter.bindItem attaches them on each bind. unbind nulls each
 * field once; a second call throws.
 */
package com.garlatro.mmmanager.mine.minepublish.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class MySellCarAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a later unbind sees the null and throws.
   */
  private MySellCarAdapter.Holder target;

  @UiThread
  public MySellCarAdapter$Holder_ViewBinding(MySellCarAdapter.Holder target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name in its message if the id is absent or the view
    // has another type.
    target.mMachineImg = Utils.findRequiredViewAsType(source, R.id.machine_img, "field 'mMachineImg'", ImageView.class);
    target.mTvMachine = Utils.findRequiredViewAsType(source, R.id.tv_machine, "field 'mTvMachine'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.ll_sell_car_btn_group = Utils.findRequiredViewAsType(source, R.id.ll_sell_car_btn_group, "field 'll_sell_car_btn_group'", LinearLayout.class);
    target.mIvDown = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'mIvDown'", ImageView.class);
    target.mBtnRefresh = Utils.findRequiredViewAsType(source, R.id.btn_refresh, "field 'mBtnRefresh'", TextView.class);
    target.mBtnAdjustPrice = Utils.findRequiredViewAsType(source, R.id.btn_adjust_price, "field 'mBtnAdjustPrice'", TextView.class);
    target.mBtnShares = Utils.findRequiredViewAsType(source, R.id.btn_shares, "field 'mBtnShares'", TextView.class);
    target.mBtnMore = Utils.findRequiredViewAsType(source, R.id.btn_more, "field 'mBtnMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySellCarAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields are cleared: this class set no listeners, and the ones bindItem attached
    // stay on the views.
    target.mMachineImg = null;
    target.mTvMachine = null;
    target.mTvAddress = null;
    target.mTvPrice = null;
    target.mTvTime = null;
    target.ll_sell_car_btn_group = null;
    target.mIvDown = null;
    target.mBtnRefresh = null;
    target.mBtnAdjustPrice = null;
    target.mBtnShares = null;
    target.mBtnMore = null;
  }
}
