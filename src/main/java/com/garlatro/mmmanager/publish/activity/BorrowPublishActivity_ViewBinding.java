/*
 * Wires the views of a borrow publish screen to fields and handlers of a BorrowPublishActivity,
 * and later undoes that wiring. The constructor looks up each view by id in the source view and
 * stores it into the matching field of the target. Interactive views also get a listener that
 * forwards to the target's single onClick or onCheckedChanged method, so the activity tells the
 * views apart by id. Views that carry a listener are kept in private fields here so a() can detach
 * them. a() may run only once; it clears the target's fields, detaches every listener and drops
 * the target.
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
import com.garlatro.mmmanager.homepage.search.FlowLayout;

public class BorrowPublishActivity_ViewBinding<T extends BorrowPublishActivity> implements Unbinder {
  /**
   * The activity whose fields are filled. It stays set from the constructor until a() nulls it,
   * and that null value is what marks the bindings as cleared.
   */
  protected T target;

  /**
   * Each of these view fields holds a view that received a listener in the constructor. They are
   * kept so a() can remove that listener even after the target's own field has been nulled. Views
   * with no listener are not kept here.
   */
  private View viewTvDevice;

  private View viewTvSubtype;

  private View viewTvBrand;

  private View viewRbBorrowDry;

  private View viewRbBorrowWet;

  private View viewTvBorrowTime;

  private View viewRbDurationByWork;

  private View viewRbDurationByMonth;

  private View viewRbDurationBySelf;

  private View viewRbSalaryUp;

  private View viewRbSalaryDown;

  private View viewRbSalaryUnlimited;

  private View viewTvAddress;

  private View viewBtnPreview;

  private View viewBtnCommit;

  private View viewBtnCertification;

  /**
   * Must run on the UI thread, and source is the root view searched for every id. Adding a view to
   * the screen means adding both a lookup here and a matching reset in a().
   */
  @UiThread
  public BorrowPublishActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each interactive view follows the same steps: look up the view, store it typed in the target
    // field, then remember the raw view in a private field before attaching its listener. The
    // descriptive string names the field and the method for the lookup helpers.
    view = Utils.findRequiredView(source, R.id.tv_device, "field 'tv_device' and method 'onClick'");
    target.tv_device = Utils.castView(view, R.id.tv_device, "field 'tv_device'", TextView.class);
    viewTvDevice = view;
    // The click listener only forwards the clicked view to target.onClick. The target is captured
    // as the final constructor argument, so the callback keeps calling that instance even after
    // this.target is cleared, which is why unbind() must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_subtype, "field 'tv_subtype' and method 'onClick'");
    target.tv_subtype = Utils.castView(view, R.id.tv_subtype, "field 'tv_subtype'", TextView.class);
    viewTvSubtype = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_brand, "field 'tv_brand' and method 'onClick'");
    target.tv_brand = Utils.castView(view, R.id.tv_brand, "field 'tv_brand'", TextView.class);
    viewTvBrand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain input fields such as this one get no listener, so they are stored only in the target
    // and need no private field here.
    target.et_number = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'et_number'", EditText.class);
    // Radio buttons report through one shared onCheckedChanged on the target, which receives the
    // button and its new checked state. The dry and wet options both go to that same method.
    view = Utils.findRequiredView(source, R.id.rb_borrow_dry, "field 'rb_borrow_dry' and method 'onCheckedChanged'");
    target.rb_borrow_dry = Utils.castView(view, R.id.rb_borrow_dry, "field 'rb_borrow_dry'", RadioButton.class);
    // The cast to CompoundButton below is needed because the raw view is typed View. It relies on
    // the id naming a RadioButton, as the typed lookup above expects.
    viewRbBorrowDry = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0,p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_borrow_wet, "field 'rb_borrow_wet' and method 'onCheckedChanged'");
    target.rb_borrow_wet = Utils.castView(view, R.id.rb_borrow_wet, "field 'rb_borrow_wet'", RadioButton.class);
    viewRbBorrowWet = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0,p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_borrow_time, "field 'tv_borrow_time' and method 'onClick'");
    target.tv_borrow_time = Utils.castView(view, R.id.tv_borrow_time, "field 'tv_borrow_time'", TextView.class);
    viewTvBorrowTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_duration_by_work, "field 'rb_duration_by_work' and method 'onCheckedChanged'");
    target.rb_duration_by_work = Utils.castView(view, R.id.rb_duration_by_work, "field 'rb_duration_by_work'", RadioButton.class);
    viewRbDurationByWork = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0,p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_duration_by_month, "field 'rb_duration_by_month' and method 'onCheckedChanged'");
    target.rb_duration_by_month = Utils.castView(view, R.id.rb_duration_by_month, "field 'rb_duration_by_month'", RadioButton.class);
    viewRbDurationByMonth = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0,p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_duration_by_self, "field 'rb_duration_by_self' and method 'onCheckedChanged'");
    target.rb_duration_by_self = Utils.castView(view, R.id.rb_duration_by_self, "field 'rb_duration_by_self'", RadioButton.class);
    viewRbDurationBySelf = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0,p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_salary_up, "field 'rb_salary_up' and method 'onCheckedChanged'");
    target.rb_salary_up = Utils.castView(view, R.id.rb_salary_up, "field 'rb_salary_up'", RadioButton.class);
    viewRbSalaryUp = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0,p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_salary_down, "field 'rb_salary_down' and method 'onCheckedChanged'");
    target.rb_salary_down = Utils.castView(view, R.id.rb_salary_down, "field 'rb_salary_down'", RadioButton.class);
    viewRbSalaryDown = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0,p1);
      }
    });
    // The field name differs from the id here: the id is rb_salary_unlimited while the target
    // field is mRbSalaryUnlimited. The descriptive strings follow the field name.
    view = Utils.findRequiredView(source, R.id.rb_salary_unlimited, "field 'mRbSalaryUnlimited' and method 'onCheckedChanged'");
    target.mRbSalaryUnlimited = Utils.castView(view, R.id.rb_salary_unlimited, "field 'mRbSalaryUnlimited'", RadioButton.class);
    viewRbSalaryUnlimited = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0,p1);
      }
    });
    // The price, address detail, extra-service flow layout, message and contact picker are bound
    // without listeners, so any interaction with them is left to the activity.
    target.et_borrow_price = Utils.findRequiredViewAsType(source, R.id.et_borrow_price, "field 'et_borrow_price'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tv_address' and method 'onClick'");
    target.tv_address = Utils.castView(view, R.id.tv_address, "field 'tv_address'", TextView.class);
    viewTvAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_address_detail = Utils.findRequiredViewAsType(source, R.id.et_address_detail, "field 'et_address_detail'", EditText.class);
    target.flow_extra_service = Utils.findRequiredViewAsType(source, R.id.flow_extra_service, "field 'flow_extra_service'", FlowLayout.class);
    target.et_message = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'et_message'", EditText.class);
    target.mPickContactLayout = Utils.findRequiredViewAsType(source, R.id.pickContactLayout, "field 'mPickContactLayout'", PickContactLayout.class);
    // The preview and commit buttons share target.onClick with the text views above, so the
    // activity must branch on R.id.btn_preview and R.id.btn_commit.
    view = Utils.findRequiredView(source, R.id.btn_preview, "field 'btn_preview' and method 'onClick'");
    target.btn_preview = Utils.castView(view, R.id.btn_preview, "field 'btn_preview'", Button.class);
    viewBtnPreview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btn_commit' and method 'onClick'");
    target.btn_commit = Utils.castView(view, R.id.btn_commit, "field 'btn_commit'", Button.class);
    viewBtnCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvBorrowType = Utils.findRequiredViewAsType(source, R.id.tv_borrow_type, "field 'mTvBorrowType'", TextView.class);
    target.mTvLimitTime = Utils.findRequiredViewAsType(source, R.id.tv_limit_time, "field 'mTvLimitTime'", TextView.class);
    target.mEditDate = Utils.findRequiredViewAsType(source, R.id.edit_date, "field 'mEditDate'", EditText.class);
    target.mTvBorrowMethod = Utils.findRequiredViewAsType(source, R.id.tv_borrow_method, "field 'mTvBorrowMethod'", TextView.class);
    // layout_certification is taken as a plain View, with no class argument, unlike the typed
    // fields around it.
    target.layout_certification = Utils.findRequiredView(source, R.id.layout_certification, "field 'layout_certification'");
    // The id is btn_certification but the field is tvCertification, typed TextView. That type also
    // accepts a Button, since Button extends TextView.
    view = Utils.findRequiredView(source, R.id.btn_certification, "field 'tvCertification' and method 'onClick'");
    target.tvCertification = Utils.castView(view, R.id.btn_certification, "field 'tvCertification'", TextView.class);
    viewBtnCertification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Undoes the constructor and must be called only once. It is marked CallSuper, so any subclass
   * override has to call this version to get the fields reset.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws, because this.target is cleared at the end of the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the target's view fields lets the views be released while the activity object lives
    // on. Any later use of these fields in the activity sees null.
    target.tv_device = null;
    target.tv_subtype = null;
    target.tv_brand = null;
    target.et_number = null;
    target.rb_borrow_dry = null;
    target.rb_borrow_wet = null;
    target.tv_borrow_time = null;
    target.rb_duration_by_work = null;
    target.rb_duration_by_month = null;
    target.rb_duration_by_self = null;
    target.rb_salary_up = null;
    target.rb_salary_down = null;
    target.mRbSalaryUnlimited = null;
    target.et_borrow_price = null;
    target.tv_address = null;
    target.et_address_detail = null;
    target.flow_extra_service = null;
    target.et_message = null;
    target.mPickContactLayout = null;
    target.btn_preview = null;
    target.btn_commit = null;
    target.mTvBorrowType = null;
    target.mTvLimitTime = null;
    target.mEditDate = null;
    target.mTvBorrowMethod = null;
    target.layout_certification = null;
    target.tvCertification = null;

    // Each listener is removed before its field is dropped; otherwise the views would keep calling
    // onClick or onCheckedChanged on the captured activity after unbinding. The CompoundButton
    // casts mirror the constructor, because checked-change listeners are set on CompoundButton,
    // not View.
    viewTvDevice.setOnClickListener(null);
    viewTvDevice = null;
    viewTvSubtype.setOnClickListener(null);
    viewTvSubtype = null;
    viewTvBrand.setOnClickListener(null);
    viewTvBrand = null;
    ((CompoundButton) viewRbBorrowDry).setOnCheckedChangeListener(null);
    viewRbBorrowDry = null;
    ((CompoundButton) viewRbBorrowWet).setOnCheckedChangeListener(null);
    viewRbBorrowWet = null;
    viewTvBorrowTime.setOnClickListener(null);
    viewTvBorrowTime = null;
    ((CompoundButton) viewRbDurationByWork).setOnCheckedChangeListener(null);
    viewRbDurationByWork = null;
    ((CompoundButton) viewRbDurationByMonth).setOnCheckedChangeListener(null);
    viewRbDurationByMonth = null;
    ((CompoundButton) viewRbDurationBySelf).setOnCheckedChangeListener(null);
    viewRbDurationBySelf = null;
    ((CompoundButton) viewRbSalaryUp).setOnCheckedChangeListener(null);
    viewRbSalaryUp = null;
    ((CompoundButton) viewRbSalaryDown).setOnCheckedChangeListener(null);
    viewRbSalaryDown = null;
    ((CompoundButton) viewRbSalaryUnlimited).setOnCheckedChangeListener(null);
    viewRbSalaryUnlimited = null;
    viewTvAddress.setOnClickListener(null);
    viewTvAddress = null;
    viewBtnPreview.setOnClickListener(null);
    viewBtnPreview = null;
    viewBtnCommit.setOnClickListener(null);
    viewBtnCommit = null;
    viewBtnCertification.setOnClickListener(null);
    viewBtnCertification = null;

    // Cleared last so the guard above rejects any later call. This also drops the binding's
    // reference to the activity.
    this.target = null;
  }
}
