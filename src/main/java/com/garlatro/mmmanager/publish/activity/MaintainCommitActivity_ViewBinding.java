/*
 * Wires the activity's view fields and event handlers to the inflated layout, and undoes that
 * wiring on unbind. The constructor finds each required view in source, assigns it to the matching
 * field of target, and attaches click or checked-change listeners that forward to target.onClick
 * and target.onCheckedChanged. Views that carry listeners are also kept in fields of their own, so
 * unbind can detach those listeners and drop every reference.
 */
package com.garlatro.mmmanager.publish.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

/**
 * The type parameter lets subclasses of the activity reuse this binding; target becomes null once
 * unbind has run.
 */
public class MaintainCommitActivity_ViewBinding<T extends MaintainCommitActivity> implements Unbinder {
  protected T target;

  /**
   * These view fields exist only so unbind can remove the listeners they carry.
   */
  private View timeView;

  private View payFaceView;

  private View commitView;

  private View contactView;

  @UiThread
  public MaintainCommitActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing or the view is of
    // another type, so a layout mismatch shows up at bind time.
    target.tv_device = Utils.findRequiredViewAsType(source, R.id.tv_device, "field 'tv_device'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_address_detail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tv_address_detail'", TextView.class);
    // A view that has both a field and a handler is found once, cast for the field, and reused for
    // the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tv_time' and method 'onClick'");
    target.tv_time = Utils.castView(view, R.id.tv_time, "field 'tv_time'", TextView.class);
    timeView = view;
    // Butterknife's debouncing listener ignores rapid repeat clicks, so a double tap on a bound
    // view is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_contact_name = Utils.findRequiredViewAsType(source, R.id.et_contact_name, "field 'et_contact_name'", EditText.class);
    target.et_contact_phone = Utils.findRequiredViewAsType(source, R.id.et_contact_phone, "field 'et_contact_phone'", EditText.class);
    target.et_message = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'et_message'", EditText.class);
    target.tv_price_goods = Utils.findRequiredViewAsType(source, R.id.tv_price_goods, "field 'tv_price_goods'", TextView.class);
    target.tv_price_doorstep = Utils.findRequiredViewAsType(source, R.id.tv_price_doorstep, "field 'tv_price_doorstep'", TextView.class);
    target.tv_price_time = Utils.findRequiredViewAsType(source, R.id.tv_price_time, "field 'tv_price_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cb_pay_face2face, "field 'cb_pay_face2face' and method 'onCheckedChanged'");
    target.cb_pay_face2face = Utils.castView(view, R.id.cb_pay_face2face, "field 'cb_pay_face2face'", CheckBox.class);
    payFaceView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }

      ;
    });
    target.tv_price_all = Utils.findRequiredViewAsType(source, R.id.tv_price_all, "field 'tv_price_all'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btn_commit' and method 'onClick'");
    target.btn_commit = Utils.castView(view, R.id.btn_commit, "field 'btn_commit'", Button.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_price_sum = Utils.findRequiredViewAsType(source, R.id.ll_price_sum, "field 'll_price_sum'", LinearLayout.class);
    // The activity has no field for tv_contact, so only its handler is bound.
    view = Utils.findRequiredView(source, R.id.tv_contact,"method 'onClick'");
    contactView = view;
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
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_device = null;
    target.tv_address = null;
    target.tv_address_detail = null;
    target.tv_time = null;
    target.et_contact_name = null;
    target.et_contact_phone = null;
    target.et_message = null;
    target.tv_price_goods = null;
    target.tv_price_doorstep = null;
    target.tv_price_time = null;
    target.cb_pay_face2face = null;
    target.tv_price_all = null;
    target.btn_commit = null;
    target.ll_price_sum = null;

    // Listeners are cleared before the view references are dropped, so the views stop pointing
    // back to target.
    timeView.setOnClickListener(null);
    timeView = null;
    ((CompoundButton) payFaceView).setOnCheckedChangeListener(null);
    payFaceView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    contactView.setOnClickListener(null);
    contactView = null;

    this.target = null;
  }
}
