/*
 * Connects SalePublishActivity's fields to the views in its layout and sends clicks on six views
 * to the activity's single onClick. The constructor looks up each required view by id and casts it
 * to the field's type. It keeps every clickable view in a view… field so that unbind can later
 * remove its listener. unbind clears the activity's view fields, detaches those listeners and
 * drops the target; it may run only once.
 */
package com.garlatro.mmmanager.usedcar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.photomanage.PhotoManageLayout;

public class SalePublishActivity_ViewBinding<T extends SalePublishActivity> implements Unbinder {
  /**
   * The activity being bound; it is set to null by unbind, which is how a second unbind is
   * detected.
   */
  protected T target;

  /**
   * Each view… field holds a clickable view only so that unbind can detach its listener later.
   */
  private View view2131690086;

  private View view2131690091;

  private View view2131690099;

  private View view2131690101;

  private View view2131690100;

  private View view2131690087;

  @UiThread
  public SalePublishActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout; the message names the field
    // and method that needed the view.
    view = Utils.findRequiredView(source, R.id.tv_device, "field 'tv_device' and method 'onClick'");
    target.tv_device = Utils.castView(view, R.id.tv_device, "field 'tv_device'", TextView.class);
    view2131690086 = view;
    // Every clickable view forwards to the same target.onClick, which tells the views apart by id;
    // the debouncing listener drops a click that arrives right after another one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_produce, "field 'tv_time_produce' and method 'onClick'");
    target.tv_time_produce = Utils.castView(view, R.id.tv_time_produce, "field 'tv_time_produce'", TextView.class);
    view2131690087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are looked up and cast in one step, and no view… field is kept
    // for them.
    target.et_use_hours = Utils.findRequiredViewAsType(source, R.id.et_use_hours, "field 'et_use_hours'", EditText.class);
    target.rb_receipt_yes = Utils.findRequiredViewAsType(source, R.id.rb_receipt_yes, "field 'rb_receipt_yes'", RadioButton.class);
    target.rb_receipt_no = Utils.findRequiredViewAsType(source, R.id.rb_receipt_no, "field 'rb_receipt_no'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tv_address' and method 'onClick'");
    target.tv_address = Utils.castView(view, R.id.tv_address, "field 'tv_address'", TextView.class);
    view2131690091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_price = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'et_price'", EditText.class);
    target.photoManageLayout = Utils.findRequiredViewAsType(source, R.id.photoManageLayout, "field 'photoManageLayout'", PhotoManageLayout.class);
    target.et_description = Utils.findRequiredViewAsType(source, R.id.et_description, "field 'et_description'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_contact, "field 'tv_contact' and method 'onClick'");
    target.tv_contact = Utils.castView(view, R.id.tv_contact, "field 'tv_contact'", TextView.class);
    view2131690099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_contact_name = Utils.findRequiredViewAsType(source, R.id.et_contact_name, "field 'et_contact_name'", TextView.class);
    target.et_contact_phone = Utils.findRequiredViewAsType(source, R.id.et_contact_phone, "field 'et_contact_phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sale_preview, "field 'tv_sale_preview' and method 'onClick'");
    target.tv_sale_preview = Utils.castView(view, R.id.tv_sale_preview, "field 'tv_sale_preview'", TextView.class);
    view2131690100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_sale_publish has no activity field, only a listener, so it is held only in view2131690101
    // for unbind.
    view = Utils.findRequiredView(source, R.id.tv_sale_publish, "method 'onClick'");
    view2131690101 = view;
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
    // A second unbind throws here, before it can touch fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_device = null;
    target.tv_time_produce = null;
    target.et_use_hours = null;
    target.rb_receipt_yes = null;
    target.rb_receipt_no = null;
    target.tv_address = null;
    target.et_price = null;
    target.photoManageLayout = null;
    target.et_description = null;
    target.tv_contact = null;
    target.et_contact_name = null;
    target.et_contact_phone = null;
    target.tv_sale_preview = null;

    // The views are still reachable through the view… fields after the activity's fields are
    // nulled, so their listeners can be removed here.
    view2131690086.setOnClickListener(null);
    view2131690086 = null;
    view2131690087.setOnClickListener(null);
    view2131690087 = null;
    view2131690091.setOnClickListener(null);
    view2131690091 = null;
    view2131690099.setOnClickListener(null);
    view2131690099 = null;
    view2131690100.setOnClickListener(null);
    view2131690100 = null;
    view2131690101.setOnClickListener(null);
    view2131690101 = null;

    // Clearing target last marks this binding as spent for the guard above.
    this.target = null;
  }
}
