/*
 * Wires the income detail screen's views into IncomeDetailActivity's fields and later releases
 * them. The constructor looks up each view by ID in a source view, casts it to the field's type
 * and stores it on the activity. Three clickable views (mobile, delete and edit) also get
 * listeners that forward to target.onClick, and this class keeps a reference to each of them.
 * unbind must run once, after construction, to null the activity's view fields and detach those
 * listeners; a second call throws.
 */
package com.garlatro.mmmanager.accounttools;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.ruffian.library.widget.RTextView;

public class IncomeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private IncomeDetailActivity target;

  /**
   * Clickable views kept so unbind can remove their listeners; they are the same objects stored in
   * mTvMobile, mBtnDelete and mBtnEdit.
   */
  private View mobileView;
  private View deleteView;
  private View editView;

  @UiThread
  public IncomeDetailActivity_ViewBinding(IncomeDetailActivity target) {
    // Uses the activity window's decor view as the root, so any ID anywhere in the activity's view
    // tree can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncomeDetailActivity_ViewBinding(final IncomeDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the ID is absent from source or the view is not of the requested
    // class; the quoted string names the field in that error message.
    target.mTvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'mTvCategory'", TextView.class);
    target.mTvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'mTvIncome'", TextView.class);
    target.mLlIncome = Utils.findRequiredViewAsType(source, R.id.ll_income, "field 'mLlIncome'", RelativeLayout.class);
    target.mTvCropFailure = Utils.findRequiredViewAsType(source, R.id.tv_crop_failure, "field 'mTvCropFailure'", TextView.class);
    target.mLlCropFailure = Utils.findRequiredViewAsType(source, R.id.ll_crop_failure, "field 'mLlCropFailure'", RelativeLayout.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mLlDate = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'mLlDate'", RelativeLayout.class);
    // The field name and the ID differ here: mRlWorkHours is bound to R.id.ll_workHours as a
    // RelativeLayout.
    target.mRlWorkHours = Utils.findRequiredViewAsType(source, R.id.ll_workHours, "field 'mRlWorkHours'", RelativeLayout.class);
    target.mTvWorkHours = Utils.findRequiredViewAsType(source, R.id.tv_workHours, "field 'mTvWorkHours'", TextView.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'mTvRemark'", TextView.class);
    target.mLlRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'mLlRemark'", RelativeLayout.class);
    target.mLlDevice = Utils.findRequiredViewAsType(source, R.id.ll_device, "field 'mLlDevice'", LinearLayout.class);
    target.mImgDevice = Utils.findRequiredViewAsType(source, R.id.img_device, "field 'mImgDevice'", ImageView.class);
    target.mTvDeviceInfo = Utils.findRequiredViewAsType(source, R.id.tv_device_info, "field 'mTvDeviceInfo'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", RTextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    // A view that also has a click handler is first found untyped and then cast, so one View
    // reference can be stored in the field, kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_mobile, "field 'mTvMobile' and method 'onClick'");
    target.mTvMobile = Utils.castView(view, R.id.tv_mobile, "field 'mTvMobile'", TextView.class);
    mobileView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled. It passes the clicked view on, so target.onClick can tell the three views apart by
    // ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mLlOwner = Utils.findRequiredViewAsType(source, R.id.ll_owner, "field 'mLlOwner'", LinearLayout.class);
    target.mLlPapers = Utils.findRequiredViewAsType(source, R.id.ll_papers, "field 'mLlPapers'", LinearLayout.class);
    target.mLlPaper = Utils.findRequiredViewAsType(source, R.id.ll_paper, "field 'mLlPaper'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'mBtnDelete' and method 'onClick'");
    target.mBtnDelete = Utils.castView(view, R.id.btn_delete, "field 'mBtnDelete'", RTextView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit, "field 'mBtnEdit' and method 'onClick'");
    target.mBtnEdit = Utils.castView(view, R.id.btn_edit, "field 'mBtnEdit'", RTextView.class);
    editView = view;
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
    IncomeDetailActivity target = this.target;
    // this.target is cleared before the fields, so a second unbind call hits this check and throws
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCategory = null;
    target.mTvIncome = null;
    target.mLlIncome = null;
    target.mTvCropFailure = null;
    target.mLlCropFailure = null;
    target.mTvDate = null;
    target.mLlDate = null;
    target.mRlWorkHours = null;
    target.mTvWorkHours = null;
    target.mTvRemark = null;
    target.mLlRemark = null;
    target.mLlDevice = null;
    target.mImgDevice = null;
    target.mTvDeviceInfo = null;
    target.mTvStatus = null;
    target.mTvName = null;
    target.mTvMobile = null;
    target.mTvAddress = null;
    target.mLlOwner = null;
    target.mLlPapers = null;
    target.mLlPaper = null;
    target.mBtnDelete = null;
    target.mBtnEdit = null;

    // Removing the listeners drops the references to the activity that each anonymous listener
    // captured through the final target parameter.
    mobileView.setOnClickListener(null);
    mobileView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    editView.setOnClickListener(null);
    editView = null;
  }
}
