/*
 * Wires the views of a TrunkDetailActivity layout into the activity's fields and later undoes that
 * wiring. The constructor looks up each required view in the source hierarchy by id and stores it
 * on the target. For the mobile, lease, sell and finance views it also installs a click listener
 * that forwards to target.onClick, and it keeps those four views in private fields so unbind can
 * detach the listeners. The constructor runs once to bind, and unbind may then run only once,
 * since a second call throws.
 */
package com.garlatro.mmmanager.device.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;

public class TrunkDetailActivity_ViewBinding<T extends TrunkDetailActivity> implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how unbind detects a second call.
   */
  protected T target;

  /**
   * Clickable views are kept here, apart from the target's fields, so unbind can still remove
   * their listeners after it has nulled the target's references.
   */
  private View mobileView;

  private View deviceLeaseView;

  private View deviceSellView;

  private View financeView;

  /**
   * Each findRequiredViewAsType call throws, with the quoted field description in its message,
   * when source lacks the id or the view has another class, so a layout mismatch shows up here
   * rather than as a null field later.
   */
  @UiThread
  public TrunkDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for the four clickable views, which need the raw view both for the listener and for
    // the typed field.
    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", CommonTitleView.class);
    target.mTrunkViewpager = Utils.findRequiredViewAsType(source, R.id.trunk_viewpager, "field 'mTrunkViewpager'", ViewPager.class);
    target.mTvImagePostion = Utils.findRequiredViewAsType(source, R.id.tv_image_postion, "field 'mTvImagePostion'", TextView.class);
    target.mRlTelematics = Utils.findRequiredViewAsType(source, R.id.rl_telematics, "field 'mRlTelematics'", RelativeLayout.class);
    target.mTvDetailType = Utils.findRequiredViewAsType(source, R.id.tv_detail_type, "field 'mTvDetailType'", TextView.class);
    target.mLlDetailType = Utils.findRequiredViewAsType(source, R.id.ll_detail_type, "field 'mLlDetailType'", LinearLayout.class);
    target.mTvDetailBrand = Utils.findRequiredViewAsType(source, R.id.tv_detail_brand, "field 'mTvDetailBrand'", TextView.class);
    target.mDetailBrand = Utils.findRequiredViewAsType(source, R.id.detail_brand, "field 'mDetailBrand'", LinearLayout.class);
    target.mTvDetailSpec = Utils.findRequiredViewAsType(source, R.id.tv_detail_spec, "field 'mTvDetailSpec'", TextView.class);
    target.mLlDetailSpec = Utils.findRequiredViewAsType(source, R.id.ll_detail_spec, "field 'mLlDetailSpec'", LinearLayout.class);
    target.mTvDetailPlateNum = Utils.findRequiredViewAsType(source, R.id.tv_detail_plate_num, "field 'mTvDetailPlateNum'", TextView.class);
    target.mLlDetailPlateNum = Utils.findRequiredViewAsType(source, R.id.ll_detail_plate_num, "field 'mLlDetailPlateNum'", LinearLayout.class);
    target.mTvDetailFrameNum = Utils.findRequiredViewAsType(source, R.id.tv_detail_frame_num, "field 'mTvDetailFrameNum'", TextView.class);
    target.mLlDetailFrameNum = Utils.findRequiredViewAsType(source, R.id.ll_detail_frame_num, "field 'mLlDetailFrameNum'", LinearLayout.class);
    target.mTvDetailEngineNum = Utils.findRequiredViewAsType(source, R.id.tv_detail_engine_num, "field 'mTvDetailEngineNum'", TextView.class);
    target.mLlDetailEngineNum = Utils.findRequiredViewAsType(source, R.id.ll_detail_engine_num, "field 'mLlDetailEngineNum'", LinearLayout.class);
    target.mTvDetailDateProduction = Utils.findRequiredViewAsType(source, R.id.tv_detail_date_production, "field 'mTvDetailDateProduction'", TextView.class);
    target.mLlDetailDateProduction = Utils.findRequiredViewAsType(source, R.id.ll_detail_date_production, "field 'mLlDetailDateProduction'", LinearLayout.class);
    target.mTvDetailComment = Utils.findRequiredViewAsType(source, R.id.tv_detail_comment, "field 'mTvDetailComment'", TextView.class);
    target.mLlDetailComment = Utils.findRequiredViewAsType(source, R.id.ll_detail_comment, "field 'mLlDetailComment'", LinearLayout.class);
    target.mTvDetailMaster = Utils.findRequiredViewAsType(source, R.id.tv_detail_master, "field 'mTvDetailMaster'", TextView.class);
    // The description names both the field and the onClick method, so a missing view is reported
    // for both uses; castView then checks the type as a separate step.
    view = Utils.findRequiredView(source, R.id.tv_detail_mobile, "field 'mTvDetailMobile' and method 'onClick'");
    target.mTvDetailMobile = Utils.castView(view, R.id.tv_detail_mobile, "field 'mTvDetailMobile'", TextView.class);
    mobileView = view;
    // The debouncing listener suppresses a click that follows too quickly on an earlier one, so a
    // double tap does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view; because all four listeners forward to the same onClick, the
        // activity tells them apart by the view's id.
        target.onClick(p0);
      }
    });
    target.mLlDriverInfo = Utils.findRequiredViewAsType(source, R.id.ll_driver_info, "field 'mLlDriverInfo'", LinearLayout.class);
    target.mLlContentDriver = Utils.findRequiredViewAsType(source, R.id.ll_content_driver, "field 'mLlContentDriver'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_device_lease, "field 'mBtnDeviceLease' and method 'onClick'");
    target.mBtnDeviceLease = Utils.castView(view, R.id.btn_device_lease, "field 'mBtnDeviceLease'", TextView.class);
    deviceLeaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_device_sell, "field 'mBtnDeviceSell' and method 'onClick'");
    target.mBtnDeviceSell = Utils.castView(view, R.id.btn_device_sell, "field 'mBtnDeviceSell'", TextView.class);
    deviceSellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The finance view is bound as a LinearLayout but is made clickable in the same way as the
    // three TextView ones.
    view = Utils.findRequiredView(source, R.id.trunk_detail_finance, "field 'finance_ll' and method 'onClick'");
    target.finance_ll = Utils.castView(view, R.id.trunk_detail_finance, "field 'finance_ll'", LinearLayout.class);
    financeView = view;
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
    T target = this.target;
    // A repeated unbind fails here instead of calling setOnClickListener on listener fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleView = null;
    target.mTrunkViewpager = null;
    target.mTvImagePostion = null;
    target.mRlTelematics = null;
    target.mTvDetailType = null;
    target.mLlDetailType = null;
    target.mTvDetailBrand = null;
    target.mDetailBrand = null;
    target.mTvDetailSpec = null;
    target.mLlDetailSpec = null;
    target.mTvDetailPlateNum = null;
    target.mLlDetailPlateNum = null;
    target.mTvDetailFrameNum = null;
    target.mLlDetailFrameNum = null;
    target.mTvDetailEngineNum = null;
    target.mLlDetailEngineNum = null;
    target.mTvDetailDateProduction = null;
    target.mLlDetailDateProduction = null;
    target.mTvDetailComment = null;
    target.mLlDetailComment = null;
    target.mTvDetailMaster = null;
    target.mTvDetailMobile = null;
    target.mLlDriverInfo = null;
    target.mLlContentDriver = null;
    target.mBtnDeviceLease = null;
    target.mBtnDeviceSell = null;
    target.finance_ll = null;

    // The anonymous listeners capture target, so detaching them stops these views from keeping the
    // activity reachable after unbind.
    mobileView.setOnClickListener(null);
    mobileView = null;
    deviceLeaseView.setOnClickListener(null);
    deviceLeaseView = null;
    deviceSellView.setOnClickListener(null);
    deviceSellView = null;
    financeView.setOnClickListener(null);
    financeView = null;

    // Cleared last, after every field has been released, so the check above only trips on a
    // genuine second call.
    this.target = null;
  }
}
