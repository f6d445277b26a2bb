/*
 * Connects the rent publish screen's views to fields on the activity and routes their clicks and
 * check changes to the activity's onClick and onCheckedChanged. The constructor looks up each view
 * by id under the given root and casts it to the field's type. Every view that gets a listener is
 * also kept in a private field, so that unbind can detach that listener later. The object is used
 * once: construct it, then call unbind a single time. A second unbind throws.
 */
package com.garlatro.mmmanager.publish.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.PickContactLayout;
import com.garlatro.mmmanager.view.TopDownArrow;
import com.garlatro.mmmanager.homepage.search.FlowLayout;

public class RentPublishActivity_ViewBinding<T extends RentPublishActivity> implements Unbinder {
  /**
   * Set for the lifetime of the bindings. A null value marks bindings that are already cleared,
   * and unbind checks for this before doing anything else.
   */
  protected T target;

  /**
   * This and the other private View fields exist only so unbind can remove the listeners it
   * attached. Views bound without a listener are not kept here.
   */
  private View deviceView;

  private View rentByDryView;

  private View rentByWetView;

  private View addressView;

  private View salaryUpView;

  private View salaryDownView;

  private View salaryUnlimitedView;

  private View previewButtonView;

  private View commitButtonView;

  private View certificationView;

  @UiThread
  public RentPublishActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for every view that needs both a field and a listener: the view is looked up once,
    // then cast for the field and wired for events.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_device, "field 'tv_device' and method 'onClick'");
    target.tv_device = Utils.castView(view, R.id.tv_device, "field 'tv_device'", TextView.class);
    deviceView = view;
    // The debouncing listener ignores a repeated click that arrives before the previous click has
    // finished dispatching. This keeps a double tap from calling onClick twice.
    deviceView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views that have no listener use a single find-and-cast call and are not stored in this
    // binding.
    target.arrow_rent_method = Utils.findRequiredViewAsType(source, R.id.arrow_rent_method, "field 'arrow_rent_method'", TopDownArrow.class);
    // All five radio buttons feed the same onCheckedChanged. The activity must tell them apart by
    // the button's id, and it is called for both the newly checked button (p1 true) and the one
    // being unchecked (p1 false).
    view = Utils.findRequiredView(source, R.id.rb_rent_by_dry, "field 'rb_rent_by_dry' and method 'onCheckedChanged'");
    target.rb_rent_by_dry = Utils.castView(view, R.id.rb_rent_by_dry, "field 'rb_rent_by_dry'", RadioButton.class);
    rentByDryView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_rent_by_wet, "field 'rb_rent_by_wet' and method 'onCheckedChanged'");
    target.rb_rent_by_wet = Utils.castView(view, R.id.rb_rent_by_wet, "field 'rb_rent_by_wet'", RadioButton.class);
    rentByWetView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tv_address' and method 'onClick'");
    target.tv_address = Utils.castView(view, R.id.tv_address, "field 'tv_address'", TextView.class);
    addressView = view;
    addressView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.et_address_detail = Utils.findRequiredViewAsType(source, R.id.et_address_detail, "field 'et_address_detail'", EditText.class);
    target.arrow_salary_method = Utils.findRequiredViewAsType(source, R.id.arrow_salary_method, "field 'arrow_salary_method'", TopDownArrow.class);
    view = Utils.findRequiredView(source, R.id.rb_salary_up, "field 'rb_salary_up' and method 'onCheckedChanged'");
    target.rb_salary_up = Utils.castView(view, R.id.rb_salary_up, "field 'rb_salary_up'", RadioButton.class);
    salaryUpView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_salary_down, "field 'rb_salary_down' and method 'onCheckedChanged'");
    target.rb_salary_down = Utils.castView(view, R.id.rb_salary_down, "field 'rb_salary_down'", RadioButton.class);
    salaryDownView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    // The field name differs from the id name here, so the error text names mRbSalaryUnlimited
    // rather than the id.
    view = Utils.findRequiredView(source, R.id.rb_salary_unlimited, "field 'mRbSalaryUnlimited' and method 'onCheckedChanged'");
    target.mRbSalaryUnlimited = Utils.castView(view, R.id.rb_salary_unlimited, "field 'mRbSalaryUnlimited'", RadioButton.class);
    salaryUnlimitedView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    target.et_rent_price = Utils.findRequiredViewAsType(source, R.id.et_rent_price, "field 'et_rent_price'", EditText.class);
    target.arrow_extra_service = Utils.findRequiredViewAsType(source, R.id.arrow_extra_service, "field 'arrow_extra_service'", TopDownArrow.class);
    target.flow_extra_service = Utils.findRequiredViewAsType(source, R.id.flow_extra_service, "field 'flow_extra_service'", FlowLayout.class);
    target.et_message = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'et_message'", EditText.class);
    target.mPickContactLayout = Utils.findRequiredViewAsType(source, R.id.pickContactLayout, "field 'mPickContactLayout'", PickContactLayout.class);
    // The preview and commit buttons share the single onClick used by the device and address
    // views.
    view = Utils.findRequiredView(source, R.id.btn_preview, "field 'btn_preview' and method 'onClick'");
    target.btn_preview = Utils.castView(view, R.id.btn_preview, "field 'btn_preview'", Button.class);
    previewButtonView = view;
    previewButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btn_commit' and method 'onClick'");
    target.btn_commit = Utils.castView(view, R.id.btn_commit, "field 'btn_commit'", Button.class);
    commitButtonView = view;
    commitButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvRentMethod = Utils.findRequiredViewAsType(source, R.id.tv_rent_method, "field 'mTvRentMethod'", TextView.class);
    target.mTvSalaryMethod = Utils.findRequiredViewAsType(source, R.id.tv_salary_method, "field 'mTvSalaryMethod'", TextView.class);
    // Bound as a plain View, so no type check is made for this field.
    target.layout_certification = Utils.findRequiredView(source, R.id.layout_certification, "field 'layout_certification'");
    // The id's name suggests a button, but the field is a TextView. castView accepts any view that
    // is an instance of TextView and fails otherwise.
    view = Utils.findRequiredView(source, R.id.btn_certification, "field 'tvCertification' and method 'onClick'");
    target.tvCertification = Utils.castView(view, R.id.btn_certification, "field 'tvCertification'", TextView.class);
    certificationView = view;
    certificationView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Subclasses that override this must call super, or the fields and listeners below stay
   * attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields first stops the activity from reaching views after the bindings are torn
    // down.
    target.tv_device = null;
    target.arrow_rent_method = null;
    target.rb_rent_by_dry = null;
    target.rb_rent_by_wet = null;
    target.tv_address = null;
    target.et_address_detail = null;
    target.arrow_salary_method = null;
    target.rb_salary_up = null;
    target.rb_salary_down = null;
    target.mRbSalaryUnlimited = null;
    target.et_rent_price = null;
    target.arrow_extra_service = null;
    target.flow_extra_service = null;
    target.et_message = null;
    target.mPickContactLayout = null;
    target.btn_preview = null;
    target.btn_commit = null;
    target.mTvRentMethod = null;
    target.mTvSalaryMethod = null;
    target.layout_certification = null;
    target.tvCertification = null;

    // Each listener is removed before its reference is dropped. The anonymous listeners capture
    // target, so a listener left on a surviving view would keep the activity reachable.
    deviceView.setOnClickListener(null);
    deviceView = null;
    ((CompoundButton) rentByDryView).setOnCheckedChangeListener(null);
    rentByDryView = null;
    ((CompoundButton) rentByWetView).setOnCheckedChangeListener(null);
    rentByWetView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    ((CompoundButton) salaryUpView).setOnCheckedChangeListener(null);
    salaryUpView = null;
    ((CompoundButton) salaryDownView).setOnCheckedChangeListener(null);
    salaryDownView = null;
    ((CompoundButton) salaryUnlimitedView).setOnCheckedChangeListener(null);
    salaryUnlimitedView = null;
    previewButtonView.setOnClickListener(null);
    previewButtonView = null;
    commitButtonView.setOnClickListener(null);
    commitButtonView = null;
    certificationView.setOnClickListener(null);
    certificationView = null;

    // Cleared last because this is the flag that makes a repeated unbind throw.
    this.target = null;
  }
}
