/*
 * Connects MallMyFragment to its layout: the constructor fills eleven view fields and routes
 * clicks on nine of them to the fragment's single onClick(View), passing the clicked view along.
 * Each clickable view is also kept in a field of this binding so unbind can detach its listener;
 * unbind then nulls the fragment's fields and these references. The constructor must run against a
 * fully inflated layout, and unbind may run only once.
 */
package com.garlatro.mmmanager.mall.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.titleview.MallTitleView;

/**
 * Binds MallMyFragment's views and click handlers (the form ButterKnife 8 generates for it).
 */
public class MallMyFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a null here is what marks the binding as cleared.
   */
  private MallMyFragment target;

  /**
   * Click-wired views are held here rather than read back from the fragment, so unbind can still
   * remove their listeners after nulling the fragment's fields.
   */
  private View viewTvLableAllIndent;

  private View viewTvNoPay;

  private View viewTvNoShip;

  private View viewTvMallAddress;

  private View viewTvNoGoods;

  private View viewTvMallCoupon;

  private View viewTvMallTrail;

  private View viewTvMallCollect;

  private View viewImgUserIcon;

  /**
   * source must be the root holding every id below; each required lookup throws an
   * IllegalStateException naming the field when its view is missing.
   */
  @UiThread
  public MallMyFragment_ViewBinding(final MallMyFragment target, View source) {
    this.target = target;

    View view;
    // The title view is looked up but gets no click handler.
    target.mallTitleView = Utils.findRequiredViewAsType(source, R.id.id_mall_title, "field 'mallTitleView'", MallTitleView.class);
    // The description names both the field and onClick, so a failed lookup says which binding
    // needed the view.
    view = Utils.findRequiredView(source, R.id.img_user_icon, "field 'imgUserIcon' and method 'onClick'");
    // castView checks that the found view is an ImageView before it is stored.
    target.imgUserIcon = Utils.castView(view, R.id.img_user_icon, "field 'imgUserIcon'", ImageView.class);
    viewImgUserIcon = view;
    // The debouncing listener lets one click through and drops further clicks posted before the
    // next frame, so a fast double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only: there is no listener, so unbind only nulls this field.
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_mall_user_name, "field 'tvUserName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_mall_collect, "field 'tvCollect' and method 'onClick'");
    target.tvCollect = Utils.castView(view, R.id.tv_mall_collect, "field 'tvCollect'", TextView.class);
    viewTvMallCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mall_address, "field 'tvAddress' and method 'onClick'");
    target.tvAddress = Utils.castView(view, R.id.tv_mall_address, "field 'tvAddress'", TextView.class);
    viewTvMallAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lable_all_indent, "field 'tvAllIndent' and method 'onClick'");
    target.tvAllIndent = Utils.castView(view, R.id.tv_lable_all_indent, "field 'tvAllIndent'", TextView.class);
    viewTvLableAllIndent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no_pay, "field 'tvNoPay' and method 'onClick'");
    target.tvNoPay = Utils.castView(view, R.id.tv_no_pay, "field 'tvNoPay'", TextView.class);
    viewTvNoPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no_ship, "field 'tvNoShip' and method 'onClick'");
    target.tvNoShip = Utils.castView(view, R.id.tv_no_ship, "field 'tvNoShip'", TextView.class);
    viewTvNoShip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no_goods, "field 'tvNoGoods' and method 'onClick'");
    target.tvNoGoods = Utils.castView(view, R.id.tv_no_goods, "field 'tvNoGoods'", TextView.class);
    viewTvNoGoods = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mall_coupon, "field 'tvCoupon' and method 'onClick'");
    target.tvCoupon = Utils.castView(view, R.id.tv_mall_coupon, "field 'tvCoupon'", TextView.class);
    viewTvMallCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mall_trail, "field 'tvTrail' and method 'onClick'");
    target.tvTrail = Utils.castView(view, R.id.tv_mall_trail, "field 'tvTrail'", TextView.class);
    viewTvMallTrail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Subclasses that override this must call it (CallSuper).
   */
  @Override
  @CallSuper
  public void unbind() {
    MallMyFragment target = this.target;
    // Calling unbind twice throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fragment fields are cleared first; the listeners below are removed through this binding's
    // own references, since those fields are already null.
    target.mallTitleView = null;
    target.imgUserIcon = null;
    target.tvUserName = null;
    target.tvCollect = null;
    target.tvAddress = null;
    target.tvAllIndent = null;
    target.tvNoPay = null;
    target.tvNoShip = null;
    target.tvNoGoods = null;
    target.tvCoupon = null;
    target.tvTrail = null;

    // Removing each listener drops the anonymous listener's hold on the fragment, so a view kept
    // alive elsewhere cannot keep the fragment reachable.
    viewTvLableAllIndent.setOnClickListener(null);
    viewTvLableAllIndent = null;
    viewTvNoPay.setOnClickListener(null);
    viewTvNoPay = null;
    viewTvNoShip.setOnClickListener(null);
    viewTvNoShip = null;
    viewTvMallAddress.setOnClickListener(null);
    viewTvMallAddress = null;
    viewTvNoGoods.setOnClickListener(null);
    viewTvNoGoods = null;
    viewTvMallCoupon.setOnClickListener(null);
    viewTvMallCoupon = null;
    viewTvMallTrail.setOnClickListener(null);
    viewTvMallTrail = null;
    viewTvMallCollect.setOnClickListener(null);
    viewTvMallCollect = null;
    viewImgUserIcon.setOnClickListener(null);
    viewImgUserIcon = null;
  }
}
