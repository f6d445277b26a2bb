/*
 * Looks up each view that OrderMaintainDetailActivity displays in a given root view, stores it in
 * the activity's matching field, and wires a click handler on the order detail container back to
 * the activity's onClick. The constructor does all the binding at once. unbind later nulls every
 * bound field, detaches the one click listener and clears the stored activity. The two must run in
 * that order, and unbind may run only once per binding.
 */
package com.garlatro.mmmanager.order.maintain.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

/**
 * Generic over the activity type, so the bound fields are assigned through the concrete type T.
 */
public class OrderMaintainDetailActivity_ViewBinding<T extends OrderMaintainDetailActivity> implements Unbinder {
  /**
   * The activity whose fields are filled; it stays set until unbind, and null afterwards marks the
   * binding as cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener from the detail container; no other bound
   * view gets a listener.
   */
  private View viewDetailOrderParent;

  /**
   * Must run on the UI thread with a source that already contains every listed id. Each lookup
   * throws if its view is missing or has the wrong type, so a layout change that drops or retypes
   * one of these views fails here rather than later.
   */
  @UiThread
  public OrderMaintainDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.layout_maintain_type = Utils.findRequiredViewAsType(source, R.id.layout_maintain_type, "field 'layout_maintain_type'", LinearLayout.class);
    target.ll_price_sum = Utils.findRequiredViewAsType(source, R.id.ll_price_sum, "field 'll_price_sum'", LinearLayout.class);
    // Looked up untyped first because the same view also receives the click listener below. The
    // description names both the field and the method, so a missing-view error points at both
    // uses.
    view = Utils.findRequiredView(source, R.id.ll_detail_order_parent, "field 'll_detail_order_parent' and method 'onClick'");
    target.ll_detail_order_parent = Utils.castView(view, R.id.ll_detail_order_parent, "field 'll_detail_order_parent'", LinearLayout.class);
    viewDetailOrderParent = view;
    // A debouncing listener discards repeated taps that arrive before the previous one has been
    // dispatched, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Passes the clicked view itself, so the activity's onClick can tell this container apart
        // by its id.
        target.onClick(clickedView);
      }
    });
    target.tv_orderStatus = Utils.findRequiredViewAsType(source, R.id.tv_orderStatus, "field 'tv_orderStatus'", TextView.class);
    target.tv_order_id = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tv_order_id'", TextView.class);
    target.img_machine_icon = Utils.findRequiredViewAsType(source, R.id.img_machine_icon, "field 'img_machine_icon'", ImageView.class);
    target.tv_machine_type = Utils.findRequiredViewAsType(source, R.id.tv_machine_type, "field 'tv_machine_type'", TextView.class);
    target.tv_machine_name = Utils.findRequiredViewAsType(source, R.id.tv_machine_name, "field 'tv_machine_name'", TextView.class);
    target.tv_frame_num = Utils.findRequiredViewAsType(source, R.id.tv_frame_num, "field 'tv_frame_num'", TextView.class);
    target.tv_machine_address = Utils.findRequiredViewAsType(source, R.id.tv_machine_address, "field 'tv_machine_address'", TextView.class);
    target.tv_maketime = Utils.findRequiredViewAsType(source, R.id.tv_maketime, "field 'tv_maketime'", TextView.class);
    target.tv_linkman = Utils.findRequiredViewAsType(source, R.id.tv_linkman, "field 'tv_linkman'", TextView.class);
    target.tv_linktel = Utils.findRequiredViewAsType(source, R.id.tv_linktel, "field 'tv_linktel'", TextView.class);
    target.tv_maintain_type = Utils.findRequiredViewAsType(source, R.id.tv_maintain_type, "field 'tv_maintain_type'", TextView.class);
    target.tv_memo = Utils.findRequiredViewAsType(source, R.id.tv_memo, "field 'tv_memo'", TextView.class);
    target.img_engineer_icon = Utils.findRequiredViewAsType(source, R.id.img_engineer_icon, "field 'img_engineer_icon'", ImageView.class);
    target.tv_engineer_name = Utils.findRequiredViewAsType(source, R.id.tv_engineer_name, "field 'tv_engineer_name'", TextView.class);
    target.tv_engineer_jobtime = Utils.findRequiredViewAsType(source, R.id.tv_engineer_jobtime, "field 'tv_engineer_jobtime'", TextView.class);
    target.tv_engineer_phone = Utils.findRequiredViewAsType(source, R.id.tv_engineer_phone, "field 'tv_engineer_phone'", TextView.class);
    target.tv_engineer_machine = Utils.findRequiredViewAsType(source, R.id.tv_engineer_machine, "field 'tv_engineer_machine'", TextView.class);
    target.tv_engineer_system = Utils.findRequiredViewAsType(source, R.id.tv_engineer_system, "field 'tv_engineer_system'", TextView.class);
    target.tv_engineer_memo = Utils.findRequiredViewAsType(source, R.id.tv_engineer_memo, "field 'tv_engineer_memo'", TextView.class);
    target.tv_good_money = Utils.findRequiredViewAsType(source, R.id.tv_good_money, "field 'tv_good_money'", TextView.class);
    target.tv_fix_money = Utils.findRequiredViewAsType(source, R.id.tv_fix_money, "field 'tv_fix_money'", TextView.class);
    // The field tv_fix_allmoney is filled from the view with id tv_reality_money, so the field
    // name and the layout id differ here; renaming either one means changing this line.
    target.tv_fix_allmoney = Utils.findRequiredViewAsType(source, R.id.tv_reality_money, "field 'tv_fix_allmoney'", TextView.class);
    target.tv_order_idbottom = Utils.findRequiredViewAsType(source, R.id.tv_order_idbottom, "field 'tv_order_idbottom'", TextView.class);
    target.tv_create_time = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tv_create_time'", TextView.class);
    target.tv_maketimedown = Utils.findRequiredViewAsType(source, R.id.tv_maketimedown, "field 'tv_maketimedown'", TextView.class);
    target.layout_call_service = Utils.findRequiredViewAsType(source, R.id.layout_call_service, "field 'layout_call_service'", RelativeLayout.class);
    target.btn_call_service = Utils.findRequiredViewAsType(source, R.id.btn_call_service, "field 'btn_call_service'", Button.class);
    target.btn_goto_pay = Utils.findRequiredViewAsType(source, R.id.btn_goto_pay, "field 'btn_goto_pay'", Button.class);
    target.btn_call_engineer = Utils.findRequiredViewAsType(source, R.id.btn_call_engineer, "field 'btn_call_engineer'", Button.class);
    target.btn_check_accept = Utils.findRequiredViewAsType(source, R.id.btn_check_accept, "field 'btn_check_accept'", Button.class);
    target.btn_appraise = Utils.findRequiredViewAsType(source, R.id.btn_appraise, "field 'btn_appraise'", Button.class);
    target.btn_del_order = Utils.findRequiredViewAsType(source, R.id.btn_del_order, "field 'btn_del_order'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.layout_maintain_type = null;
    target.ll_price_sum = null;
    target.ll_detail_order_parent = null;
    target.tv_orderStatus = null;
    target.tv_order_id = null;
    target.img_machine_icon = null;
    target.tv_machine_type = null;
    target.tv_machine_name = null;
    target.tv_frame_num = null;
    target.tv_machine_address = null;
    target.tv_maketime = null;
    target.tv_linkman = null;
    target.tv_linktel = null;
    target.tv_maintain_type = null;
    target.tv_memo = null;
    target.img_engineer_icon = null;
    target.tv_engineer_name = null;
    target.tv_engineer_jobtime = null;
    target.tv_engineer_phone = null;
    target.tv_engineer_machine = null;
    target.tv_engineer_system = null;
    target.tv_engineer_memo = null;
    target.tv_good_money = null;
    target.tv_fix_money = null;
    target.tv_fix_allmoney = null;
    target.tv_order_idbottom = null;
    target.tv_create_time = null;
    target.tv_maketimedown = null;
    target.layout_call_service = null;
    target.btn_call_service = null;
    target.btn_goto_pay = null;
    target.btn_call_engineer = null;
    target.btn_check_accept = null;
    target.btn_appraise = null;
    target.btn_del_order = null;

    // Removing the listener drops the anonymous class that captured target, so the view no longer
    // holds the activity.
    viewDetailOrderParent.setOnClickListener(null);
    viewDetailOrderParent = null;

    // Set last, after all fields are cleared, so a repeated unbind hits the guard above.
    this.target = null;
  }
}
