/*
 * Looks up every view the order fix detail screen needs from a root view and stores each one in a
 * field of the target activity. It also attaches debounced click listeners to four images and one
 * parent layout, and all five forward to the target's single onClick method. The constructor does
 * all the binding in one pass and keeps the five clickable views in its own fields. unbind must
 * come after construction and only once: it nulls the target's view fields, detaches those five
 * listeners and clears target, so a second call throws.
 */
package com.garlatro.mmmanager.order.fix.activity;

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
import com.garlatro.mmmanager.view.titleview.CommonTitleView;

/**
 * The type parameter lets the binding fill the fields of any subclass of the activity, since every
 * field is reached through the OrderFixDetailActivity bound.
 */
public class OrderFixDetailActivity_ViewBinding<T extends OrderFixDetailActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings were already cleared.
   */
  protected T target;

  /**
   * This field and the next four keep the clickable views only so unbind can remove their
   * listeners; the parent layout has no matching field on the target.
   */
  private View fixDetailOneView;

  private View fixDetailTwoView;

  private View fixDetailThreeView;

  private View fixDetailFourView;

  private View parentLayoutView;

  /**
   * Must run on the main thread with the inflated root as source. Each required lookup fails with
   * an exception carrying its quoted description when the id is absent, so a layout lacking any of
   * these ids stops binding at that lookup.
   */
  @UiThread
  public OrderFixDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Scratch reference reused for each view that needs both a field and a listener.
    View view;
    // The field name differs from the id, so renaming either side means updating this line.
    target.order_fix_detail_Common_titleView = Utils.findRequiredViewAsType(source, R.id.order_fix_detail_titleView, "field 'order_fix_detail_Common_titleView'", CommonTitleView.class);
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
    target.tv_memo = Utils.findRequiredViewAsType(source, R.id.tv_memo, "field 'tv_memo'", TextView.class);
    target.img_engineer_icon = Utils.findRequiredViewAsType(source, R.id.img_engineer_icon, "field 'img_engineer_icon'", ImageView.class);
    target.tv_engineer_name = Utils.findRequiredViewAsType(source, R.id.tv_engineer_name, "field 'tv_engineer_name'", TextView.class);
    target.tv_engineer_jobtime = Utils.findRequiredViewAsType(source, R.id.tv_engineer_jobtime, "field 'tv_engineer_jobtime'", TextView.class);
    target.tv_engineer_phone = Utils.findRequiredViewAsType(source, R.id.tv_engineer_phone, "field 'tv_engineer_phone'", TextView.class);
    target.tv_engineer_machine = Utils.findRequiredViewAsType(source, R.id.tv_engineer_machine, "field 'tv_engineer_machine'", TextView.class);
    target.tv_engineer_system = Utils.findRequiredViewAsType(source, R.id.tv_engineer_system, "field 'tv_engineer_system'", TextView.class);
    target.tv_engineer_memo = Utils.findRequiredViewAsType(source, R.id.tv_engineer_memo, "field 'tv_engineer_memo'", TextView.class);
    target.tv_fix_scheme = Utils.findRequiredViewAsType(source, R.id.tv_fix_scheme, "field 'tv_fix_scheme'", TextView.class);
    target.tv_fix_summary = Utils.findRequiredViewAsType(source, R.id.tv_fix_summary, "field 'tv_fix_summary'", TextView.class);
    // Found as a plain View first and cast next, so the same reference can receive the listener;
    // the description names both the field and the method for the error message.
    view = Utils.findRequiredView(source, R.id.img_fix_detail_one, "field 'img_fix_detail_one' and method 'onClick'");
    target.img_fix_detail_one = Utils.castView(view, R.id.img_fix_detail_one, "field 'img_fix_detail_one'", ImageView.class);
    fixDetailOneView = view;
    // Debouncing drops a tap that comes before the previous one has been handled, so a quick
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The tapped view is passed through, which lets one onClick serve all five clickable
        // views.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_fix_detail_two, "field 'img_fix_detail_two' and method 'onClick'");
    target.img_fix_detail_two = Utils.castView(view, R.id.img_fix_detail_two, "field 'img_fix_detail_two'", ImageView.class);
    fixDetailTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_fix_detail_three, "field 'img_fix_detail_three' and method 'onClick'");
    target.img_fix_detail_three = Utils.castView(view, R.id.img_fix_detail_three, "field 'img_fix_detail_three'", ImageView.class);
    fixDetailThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_fix_detail_four, "field 'img_fix_detail_four' and method 'onClick'");
    target.img_fix_detail_four = Utils.castView(view, R.id.img_fix_detail_four, "field 'img_fix_detail_four'", ImageView.class);
    fixDetailFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_good_money = Utils.findRequiredViewAsType(source, R.id.tv_good_money, "field 'tv_good_money'", TextView.class);
    target.tv_fix_money = Utils.findRequiredViewAsType(source, R.id.tv_fix_money, "field 'tv_fix_money'", TextView.class);
    // tv_fix_allmoney is filled from the tv_reality_money id, not from an id of its own name.
    target.tv_fix_allmoney = Utils.findRequiredViewAsType(source, R.id.tv_reality_money, "field 'tv_fix_allmoney'", TextView.class);
    target.tv_order_idbottom = Utils.findRequiredViewAsType(source, R.id.tv_order_idbottom, "field 'tv_order_idbottom'", TextView.class);
    target.tv_maketimedown = Utils.findRequiredViewAsType(source, R.id.tv_maketimedown, "field 'tv_maketimedown'", TextView.class);
    // This binding and the following ones up to btn_del_order set fields only; this class attaches
    // no listener to them.
    target.layout_call_service = Utils.findRequiredViewAsType(source, R.id.layout_call_service, "field 'layout_call_service'", RelativeLayout.class);
    target.ll_price_sum = Utils.findRequiredViewAsType(source, R.id.ll_price_sum, "field 'll_price_sum'", LinearLayout.class);
    target.btn_call_service = Utils.findRequiredViewAsType(source, R.id.btn_call_service, "field 'btn_call_service'", Button.class);
    target.btn_goto_pay = Utils.findRequiredViewAsType(source, R.id.btn_goto_pay, "field 'btn_goto_pay'", Button.class);
    target.btn_call_engineer = Utils.findRequiredViewAsType(source, R.id.btn_call_engineer, "field 'btn_call_engineer'", Button.class);
    target.btn_check_accept = Utils.findRequiredViewAsType(source, R.id.btn_check_accept, "field 'btn_check_accept'", Button.class);
    target.btn_appraise = Utils.findRequiredViewAsType(source, R.id.btn_appraise, "field 'btn_appraise'", Button.class);
    target.btn_del_order = Utils.findRequiredViewAsType(source, R.id.btn_del_order, "field 'btn_del_order'", Button.class);
    // The parent layout is bound for its click alone, so the description mentions only the method
    // and no target field is set.
    view = Utils.findRequiredView(source, R.id.ll_detail_order_parent, "method 'onClick'");
    parentLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind after this.target was set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls every view field set in the constructor so the activity no longer holds the views.
    target.order_fix_detail_Common_titleView = null;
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
    target.tv_memo = null;
    target.img_engineer_icon = null;
    target.tv_engineer_name = null;
    target.tv_engineer_jobtime = null;
    target.tv_engineer_phone = null;
    target.tv_engineer_machine = null;
    target.tv_engineer_system = null;
    target.tv_engineer_memo = null;
    target.tv_fix_scheme = null;
    target.tv_fix_summary = null;
    target.img_fix_detail_one = null;
    target.img_fix_detail_two = null;
    target.img_fix_detail_three = null;
    target.img_fix_detail_four = null;
    target.tv_good_money = null;
    target.tv_fix_money = null;
    target.tv_fix_allmoney = null;
    target.tv_order_idbottom = null;
    target.tv_maketimedown = null;
    target.layout_call_service = null;
    target.ll_price_sum = null;
    target.btn_call_service = null;
    target.btn_goto_pay = null;
    target.btn_call_engineer = null;
    target.btn_check_accept = null;
    target.btn_appraise = null;
    target.btn_del_order = null;

    // Each listener captures target, so detaching it removes the path from the view back to the
    // activity; the view reference is dropped right after.
    fixDetailOneView.setOnClickListener(null);
    fixDetailOneView = null;
    fixDetailTwoView.setOnClickListener(null);
    fixDetailTwoView = null;
    fixDetailThreeView.setOnClickListener(null);
    fixDetailThreeView = null;
    fixDetailFourView.setOnClickListener(null);
    fixDetailFourView = null;
    parentLayoutView.setOnClickListener(null);
    parentLayoutView = null;

    // Done last, so a later unbind hits the null check above.
    this.target = null;
  }
}
