/*
 * Connects the order confirmation screen's views to fields on a MallOrderAffirmActivity and sends
 * taps on six of them to its onClock method. The constructor looks up every view by id under the
 * given root, casts it to the field's type and stores it on the target. For each clickable view it
 * also keeps a private reference, so unbind can detach the listener later. Construct it once with
 * a target whose content view is already set, and call unbind at most once, after which the
 * target's view fields are null again.
 */
package com.garlatro.mmmanager.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.titleview.MallTitleView;

/**
 * Generic in T so a subclass of the activity can be bound with its own type while these
 * assignments still apply. The fields it writes on the target must not be private, because they
 * are set directly from this package.
 */
public class MallOrderAffirmActivity_ViewBinding<T extends MallOrderAffirmActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, so a null value here marks a binding that has
   * already been released.
   */
  protected T target;

  /**
   * Each of these six private view references pairs with one click listener set in the
   * constructor. They are what lets unbind remove the listeners even after the target's own fields
   * have been cleared.
   */
  private View viewRelBillRoot;

  private View viewRelAddExpress;

  private View viewRelClaimNode;

  private View viewTvSetorderPay;

  private View viewTvCoupon;

  private View viewTvCalltel;

  /**
   * Must run on the main thread, since it reads the view hierarchy and attaches listeners. Any
   * required id that is missing or has the wrong type makes a Utils call throw, so a layout change
   * that drops one of these ids fails here, at bind time.
   */
  @UiThread
  public MallOrderAffirmActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view, so that one lookup serves both the field assignment and the
    // listener setup.
    View view;
    target.mallTitleView = Utils.findRequiredViewAsType(source, R.id.id_mall_title, "field 'mallTitleView'", MallTitleView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.readioGrop, "field 'radioGroup'", RadioGroup.class);
    target.readioOne = Utils.findRequiredViewAsType(source, R.id.readioOne, "field 'readioOne'", RadioButton.class);
    target.readioTwo = Utils.findRequiredViewAsType(source, R.id.readioTwo, "field 'readioTwo'", RadioButton.class);
    // Clickable views are found without a cast first, because the untyped view is needed for
    // setOnClickListener and for the private reference. castView then gives the typed field, and
    // its description string names both the field and onClock in any failure message.
    view = Utils.findRequiredView(source, R.id.rel_bill_select_root, "field 'relBillRoot' and method 'onClock'");
    target.relBillRoot = Utils.castView(view, R.id.rel_bill_select_root, "field 'relBillRoot'", RelativeLayout.class);
    viewRelBillRoot = view;
    // DebouncingOnClickListener ignores a repeat tap until the current one has been handled. All six
    // listeners call the same onClock, so the activity must tell the sources apart by the id of
    // the View it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClock(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_address_express_root, "field 'relAddExpress' and method 'onClock'");
    target.relAddExpress = Utils.castView(view, R.id.rel_address_express_root, "field 'relAddExpress'", RelativeLayout.class);
    viewRelAddExpress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClock(v);
      }
    });
    target.layAddress = Utils.findRequiredViewAsType(source, R.id.lay_address_root, "field 'layAddress'", LinearLayout.class);
    target.tvExpressHint = Utils.findRequiredViewAsType(source, R.id.tv_order_express_hint, "field 'tvExpressHint'", TextView.class);
    target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_express_name, "field 'tvOrderName'", TextView.class);
    target.tvExpressPhone = Utils.findRequiredViewAsType(source, R.id.tv_order_express_phone, "field 'tvExpressPhone'", TextView.class);
    target.tvExpressAddress = Utils.findRequiredViewAsType(source, R.id.tv_order_express_address, "field 'tvExpressAddress'", TextView.class);
    target.relClaimRoot = Utils.findRequiredViewAsType(source, R.id.rel_claim_root, "field 'relClaimRoot'", LinearLayout.class);
    // relClaimNode is stored as a plain View with no castView step, so any view type under this id
    // is accepted.
    view = Utils.findRequiredView(source, R.id.rel_claim_node, "field 'relClaimNode' and method 'onClock'");
    target.relClaimNode = view;
    viewRelClaimNode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClock(v);
      }
    });
    target.tvOrderClaim = Utils.findRequiredViewAsType(source, R.id.tv_order_claim, "field 'tvOrderClaim'", TextView.class);
    target.tvClaimAddress = Utils.findRequiredViewAsType(source, R.id.tv_order_claim_address, "field 'tvClaimAddress'", TextView.class);
    target.tvOrderClaimHint = Utils.findRequiredViewAsType(source, R.id.tv_order_claim_hint, "field 'tvOrderClaimHint'", TextView.class);
    target.layClaimChild = Utils.findRequiredViewAsType(source, R.id.lay_order_claim_child, "field 'layClaimChild'", LinearLayout.class);
    target.edtLinktel = Utils.findRequiredViewAsType(source, R.id.edit_linktel, "field 'edtLinktel'", EditText.class);
    target.edtLinkman = Utils.findRequiredViewAsType(source, R.id.edit_linkman, "field 'edtLinkman'", EditText.class);
    target.tvBillInfo = Utils.findRequiredViewAsType(source, R.id.tv_bill_info, "field 'tvBillInfo'", TextView.class);
    target.centre = Utils.findRequiredViewAsType(source, R.id.lay_centre_layout, "field 'centre'", LinearLayout.class);
    target.centreinfo = Utils.findRequiredViewAsType(source, R.id.lay_centreinfo_layout, "field 'centreinfo'", LinearLayout.class);
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView, "field 'horizontalScrollView'", HorizontalScrollView.class);
    // The pay view follows the same lookup, cast, keep and listener sequence as the other
    // clickable views. The rest of this constructor is a mix of plain typed lookups and that
    // pattern.
    view = Utils.findRequiredView(source, R.id.tv_setorder_pay, "field 'tvSetorderPay' and method 'onClock'");
    target.tvSetorderPay = Utils.castView(view, R.id.tv_setorder_pay, "field 'tvSetorderPay'", TextView.class);
    viewTvSetorderPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClock(v);
      }
    });
    target.edtMassage = Utils.findRequiredViewAsType(source, R.id.edt_setorder_massage, "field 'edtMassage'", EditText.class);
    target.tvSumMoney = Utils.findRequiredViewAsType(source, R.id.tv_setorder_summoney, "field 'tvSumMoney'", TextView.class);
    target.readioPayGroup = Utils.findRequiredViewAsType(source, R.id.readioPayGroup, "field 'readioPayGroup'", RadioGroup.class);
    target.readioOneLine = Utils.findRequiredViewAsType(source, R.id.readioOneLine, "field 'readioOneLine'", RadioButton.class);
    target.readioOffLine = Utils.findRequiredViewAsType(source, R.id.readioOffLine, "field 'readioOffLine'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.tv_setorder_coupon, "field 'tvCoupon' and method 'onClock'");
    target.tvCoupon = Utils.castView(view, R.id.tv_setorder_coupon, "field 'tvCoupon'", TextView.class);
    viewTvCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClock(v);
      }
    });
    target.tvCouponMoney = Utils.findRequiredViewAsType(source, R.id.tv_setorder_coupon_money, "field 'tvCouponMoney'", TextView.class);
    target.tvEndMoney = Utils.findRequiredViewAsType(source, R.id.tv_setorder_end_money, "field 'tvEndMoney'", TextView.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_setorder_freight, "field 'tvFreight'", TextView.class);
    target.tvShopCount = Utils.findRequiredViewAsType(source, R.id.tv_setorder_shopcount, "field 'tvShopCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_setorder_calltel, "field 'tvCalltel' and method 'onClock'");
    target.tvCalltel = Utils.castView(view, R.id.tv_setorder_calltel, "field 'tvCalltel'", TextView.class);
    viewTvCalltel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClock(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field set in the constructor is cleared here, so any view field added to the
    // constructor needs a matching line in this list.
    target.mallTitleView = null;
    target.radioGroup = null;
    target.readioOne = null;
    target.readioTwo = null;
    target.relBillRoot = null;
    target.relAddExpress = null;
    target.layAddress = null;
    target.tvExpressHint = null;
    target.tvOrderName = null;
    target.tvExpressPhone = null;
    target.tvExpressAddress = null;
    target.relClaimRoot = null;
    target.relClaimNode = null;
    target.tvOrderClaim = null;
    target.tvClaimAddress = null;
    target.tvOrderClaimHint = null;
    target.layClaimChild = null;
    target.edtLinktel = null;
    target.edtLinkman = null;
    target.tvBillInfo = null;
    target.centre = null;
    target.centreinfo = null;
    target.horizontalScrollView = null;
    target.tvSetorderPay = null;
    target.edtMassage = null;
    target.tvSumMoney = null;
    target.readioPayGroup = null;
    target.readioOneLine = null;
    target.readioOffLine = null;
    target.tvCoupon = null;
    target.tvCouponMoney = null;
    target.tvEndMoney = null;
    target.tvFreight = null;
    target.tvShopCount = null;
    target.tvCalltel = null;

    // The listeners are anonymous classes that capture target. Removing them from the views drops
    // that hidden reference, and the private fields are then nulled too.
    viewRelBillRoot.setOnClickListener(null);
    viewRelBillRoot = null;
    viewRelAddExpress.setOnClickListener(null);
    viewRelAddExpress = null;
    viewRelClaimNode.setOnClickListener(null);
    viewRelClaimNode = null;
    viewTvSetorderPay.setOnClickListener(null);
    viewTvSetorderPay = null;
    viewTvCoupon.setOnClickListener(null);
    viewTvCoupon = null;
    viewTvCalltel.setOnClickListener(null);
    viewTvCalltel = null;

    // Done last, after all cleanup has succeeded, so that a later unbind call throws.
    this.target = null;
  }
}
