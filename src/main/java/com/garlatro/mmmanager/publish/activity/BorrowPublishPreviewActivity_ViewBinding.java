/*
 * Butter Knife binding for BorrowPublishPreviewActivity: finds each bound view under the given
 * root (failing at once if one is missing or of the wrong type) and sends clicks through
 * debouncing listeners.
 */
package com.garlatro.mmmanager.publish.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.homepage.search.FlowLayout;

/**
 * Binds twenty-one view fields of BorrowPublishPreviewActivity and routes clicks on the back and
 * publish buttons to its single onClick. The fields are assigned directly, so the activity must
 * declare them non-private.
 */
public class BorrowPublishPreviewActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses this to detect a second call.
   */
  private BorrowPublishPreviewActivity target;

  /**
   * The back and publish views are kept apart from the activity's btnBack and btnPublish fields,
   * so unbind can still reach them to remove listeners after those fields are nulled.
   */
  private View viewBtnBack;

  private View viewBtnPublish;

  @UiThread
  public BorrowPublishPreviewActivity_ViewBinding(BorrowPublishPreviewActivity target) {
    // The root is the window's decor view, so ids anywhere in the activity's layout are found.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous click listeners below can capture it.
   */
  @UiThread
  public BorrowPublishPreviewActivity_ViewBinding(final BorrowPublishPreviewActivity target, View source) {
    this.target = target;

    View view;
    // btn_back and btn_publish are looked up twice: here as typed Button fields, and again below
    // as plain views for the click listeners. Both lookups return the same view.
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", Button.class);
    target.btnPublish = Utils.findRequiredViewAsType(source, R.id.btn_publish, "field 'btnPublish'", Button.class);
    target.tvPersonName = Utils.findRequiredViewAsType(source, R.id.tv_person_name, "field 'tvPersonName'", TextView.class);
    target.ivPersonPortrait = Utils.findRequiredViewAsType(source, R.id.iv_person_portrait, "field 'ivPersonPortrait'", ImageView.class);
    target.ivPersonVerify = Utils.findRequiredViewAsType(source, R.id.iv_person_verify, "field 'ivPersonVerify'", ImageView.class);
    target.tvBrowseNumber = Utils.findRequiredViewAsType(source, R.id.tv_browse_number, "field 'tvBrowseNumber'", TextView.class);
    target.tvSubtype = Utils.findRequiredViewAsType(source, R.id.tv_subtype, "field 'tvSubtype'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvBorrowMethod = Utils.findRequiredViewAsType(source, R.id.tv_borrow_method, "field 'tvBorrowMethod'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvWorkTime = Utils.findRequiredViewAsType(source, R.id.tv_work_time, "field 'tvWorkTime'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvSalaryMethod = Utils.findRequiredViewAsType(source, R.id.tv_salary_method, "field 'tvSalaryMethod'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'tvContactName'", TextView.class);
    target.tvContactPhone = Utils.findRequiredViewAsType(source, R.id.tv_contact_phone, "field 'tvContactPhone'", TextView.class);
    target.tvPublishTime = Utils.findRequiredViewAsType(source, R.id.tv_publish_time, "field 'tvPublishTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // FlowLayout is the app's own view class from the homepage search package.
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", FlowLayout.class);
    // The message names the method, so a missing id reports which click binding failed.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Hands over the clicked view, so the shared onClick receives whichever button fired.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_publish, "method 'onClick'");
    viewBtnPublish = view;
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
    BorrowPublishPreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the null check above catches a second unbind.
    this.target = null;

    // Every field set in the constructor is nulled here; a field added there needs a matching line
    // here.
    target.btnBack = null;
    target.btnPublish = null;
    target.tvPersonName = null;
    target.ivPersonPortrait = null;
    target.ivPersonVerify = null;
    target.tvBrowseNumber = null;
    target.tvSubtype = null;
    target.tvName = null;
    target.tvNumber = null;
    target.tvBorrowMethod = null;
    target.tvTime = null;
    target.tvWorkTime = null;
    target.tvPrice = null;
    target.tvSalaryMethod = null;
    target.tvBrand = null;
    target.tvRemark = null;
    target.tvContactName = null;
    target.tvContactPhone = null;
    target.tvPublishTime = null;
    target.tvAddress = null;
    target.flowLayout = null;

    // Listeners are removed last, through the kept views, because target.btnBack and btnPublish
    // are already null.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewBtnPublish.setOnClickListener(null);
    viewBtnPublish = null;
  }
}
