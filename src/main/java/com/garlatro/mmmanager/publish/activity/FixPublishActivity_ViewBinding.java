/*
 * Connects FixPublishActivity's annotated view fields to the views in source. Clicks from nine
 * views go through butterknife's DebouncingOnClickListener to target.onClick. The constructor
 * assigns fields and listeners, and each clickable view is also kept in a private field of its
 * own. unbind reverses all of this: it nulls the activity's view fields, removes every click
 * listener and drops target, so the binding cannot be used a second time.
 */
package com.garlatro.mmmanager.publish.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;

public class FixPublishActivity_ViewBinding<T extends FixPublishActivity> implements Unbinder {
  /**
   * Null once unbind has run; unbind relies on this to refuse a second call.
   */
  protected T target;

  /**
   * The private View fields keep the views that received listeners, so unbind can remove them
   * without looking the views up again.
   */
  private View viewSelectDevice;

  private View viewSelectAddress;

  private View viewPhone;

  private View viewTroubleDetails;

  private View viewAdviceAddress;

  private View viewOrderTime;

  private View viewAddOrder;

  private View viewTroubleDetailsDel;

  private View viewAddressDel;

  @UiThread
  public FixPublishActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Views that only need a field are assigned straight from source. Views that also take a click
    // are first held in view, which then supplies both the field and the listener.
    target.commonTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'commonTitleView'", CommonTitleView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.fix_home_select_divice_tv, "field 'fix_home_select_divice_tv' and method 'onClick'");
    target.fix_home_select_divice_tv = Utils.castView(view, R.id.fix_home_select_divice_tv, "field 'fix_home_select_divice_tv'", TextView.class);
    viewSelectDevice = view;
    // Every listener calls the same target.onClick, which chooses its action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The address row's clicks reach the case that calls addressPicker and hides the keyboard.
    view = Utils.findRequiredView(source, R.id.layout_select_divice_address, "field 'linearLayout' and method 'onClick'");
    target.linearLayout = Utils.castView(view, R.id.layout_select_divice_address, "field 'linearLayout'", LinearLayout.class);
    viewSelectAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_device_city = Utils.findRequiredViewAsType(source, R.id.tv_divice_address, "field 'tv_device_city'", TextView.class);
    target.tv_device_province = Utils.findRequiredViewAsType(source, R.id.tv_fix_home_province, "field 'tv_device_province'", TextView.class);
    target.tv_fix_home_time = Utils.findRequiredViewAsType(source, R.id.tv_fix_home_time, "field 'tv_fix_home_time'", TextView.class);
    // This label's click opens the contact picker through onClick.
    view = Utils.findRequiredView(source, R.id.tv_fix_home_phone, "field 'tv_fix_home_phone' and method 'onClick'");
    target.tv_fix_home_phone = Utils.castView(view, R.id.tv_fix_home_phone, "field 'tv_fix_home_phone'", TextView.class);
    viewPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.edt_fix_home_name = Utils.findRequiredViewAsType(source, R.id.edt_fix_home_name, "field 'edt_fix_home_name'", EditText.class);
    target.edt_fix_home_phone = Utils.findRequiredViewAsType(source, R.id.edt_fix_home_phone, "field 'edt_fix_home_phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edt_fix_home_advice_address, "field 'edt_fix_home_advice_address' and method 'onClick'");
    target.edt_fix_home_advice_address = Utils.castView(view, R.id.edt_fix_home_advice_address, "field 'edt_fix_home_advice_address'", EditText.class);
    viewAdviceAddress = view;
    // The advice-address and trouble-details fields also get click listeners, but onClick has no
    // case for their ids, so those clicks do nothing there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_fix_home_trouble_details, "field 'edt_fix_home_trouble_details' and method 'onClick'");
    target.edt_fix_home_trouble_details = Utils.castView(view, R.id.edt_fix_home_trouble_details, "field 'edt_fix_home_trouble_details'", EditText.class);
    viewTroubleDetails = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The trouble-details clear icon's click empties that field, and the field's watcher then
    // hides the icon.
    view = Utils.findRequiredView(source, R.id.edt_fix_home_trouble_details_del, "field 'edt_fix_home_trouble_details_del' and method 'onClick'");
    target.edt_fix_home_trouble_details_del = Utils.castView(view, R.id.edt_fix_home_trouble_details_del, "field 'edt_fix_home_trouble_details_del'", ImageView.class);
    viewTroubleDetailsDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgView_fix_home_address_del, "field 'imgView_fix_home_address_del' and method 'onClick'");
    target.imgView_fix_home_address_del = Utils.castView(view, R.id.imgView_fix_home_address_del, "field 'imgView_fix_home_address_del'", ImageView.class);
    viewAddressDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The submit button's click runs the validation chain before anything is sent.
    view = Utils.findRequiredView(source, R.id.btn_fix_home_add_order, "field 'btn_fix_home_add_order' and method 'onClick'");
    target.btn_fix_home_add_order = Utils.castView(view, R.id.btn_fix_home_add_order, "field 'btn_fix_home_add_order'", Button.class);
    viewAddOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // layout_order_time has no matching field on the activity, so it is kept only here for its
    // listener, which reaches the case that opens the date picker.
    view = Utils.findRequiredView(source, R.id.layout_order_time, "method 'onClick'");
    viewOrderTime = view;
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
    // A second call finds target already null and throws instead of touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // These fields are nulled so the activity no longer holds views after unbinding.
    target.commonTitleView = null;
    target.fix_home_select_divice_tv = null;
    target.linearLayout = null;
    target.tv_device_city = null;
    target.tv_device_province = null;
    target.tv_fix_home_time = null;
    target.tv_fix_home_phone = null;
    target.edt_fix_home_name = null;
    target.edt_fix_home_phone = null;
    target.edt_fix_home_advice_address = null;
    target.edt_fix_home_trouble_details = null;
    target.edt_fix_home_trouble_details_del = null;
    target.imgView_fix_home_address_del = null;
    target.btn_fix_home_add_order = null;

    // Each listener is removed before its reference is dropped, because the view is needed to call
    // setOnClickListener(null).
    viewSelectDevice.setOnClickListener(null);
    viewSelectDevice = null;
    viewSelectAddress.setOnClickListener(null);
    viewSelectAddress = null;
    viewPhone.setOnClickListener(null);
    viewPhone = null;
    viewAdviceAddress.setOnClickListener(null);
    viewAdviceAddress = null;
    viewTroubleDetails.setOnClickListener(null);
    viewTroubleDetails = null;
    viewTroubleDetailsDel.setOnClickListener(null);
    viewTroubleDetailsDel = null;
    viewAddressDel.setOnClickListener(null);
    viewAddressDel = null;
    viewAddOrder.setOnClickListener(null);
    viewAddOrder = null;
    viewOrderTime.setOnClickListener(null);
    viewOrderTime = null;

    // Clearing target last marks this binding as spent for the guard above.
    this.target = null;
  }
}
