/*
 * Binds the expense detail screen's views into OutLayDetailActivity's fields and releases them
 * again. The constructor finds each view by ID in the source view and casts it to the field's
 * type. The delete and edit buttons also get debouncing listeners that pass the clicked view to
 * target.onClick, which switches on its ID. unbind nulls every bound field and removes both
 * listeners, and it throws if called a second time.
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

public class OutLayDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private OutLayDetailActivity target;

  /**
   * Held only so unbind can detach their click listeners; they are the same objects as mBtnDelete
   * and mBtnEdit.
   */
  private View deleteView;
  private View editView;

  @UiThread
  public OutLayDetailActivity_ViewBinding(OutLayDetailActivity target) {
    // The decor view is the root of the activity's window, so the lookups cover the entire content
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OutLayDetailActivity_ViewBinding(final OutLayDetailActivity target, View source) {
    this.target = target;

    View view;
    // A missing ID, or a view of another class, makes this throw; the quoted text names the field
    // in that error.
    target.mTvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'mTvCategory'", TextView.class);
    target.mTvOutlay = Utils.findRequiredViewAsType(source, R.id.tv_outlay, "field 'mTvOutlay'", TextView.class);
    target.mLlOutlay = Utils.findRequiredViewAsType(source, R.id.ll_outlay, "field 'mLlOutlay'", RelativeLayout.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mLlDate = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'mLlDate'", RelativeLayout.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'mTvRemark'", TextView.class);
    target.mLlRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'mLlRemark'", RelativeLayout.class);
    target.mLlDevice = Utils.findRequiredViewAsType(source, R.id.ll_device, "field 'mLlDevice'", LinearLayout.class);
    target.mImgDevice = Utils.findRequiredViewAsType(source, R.id.img_device, "field 'mImgDevice'", ImageView.class);
    target.mTvDeviceInfo = Utils.findRequiredViewAsType(source, R.id.tv_device_info, "field 'mTvDeviceInfo'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", RTextView.class);
    target.mLlPapers = Utils.findRequiredViewAsType(source, R.id.ll_papers, "field 'mLlPapers'", LinearLayout.class);
    target.mLlPaper = Utils.findRequiredViewAsType(source, R.id.ll_paper, "field 'mLlPaper'", LinearLayout.class);
    // The button is found as a plain View first, so one reference serves the field, the listener
    // and unbind.
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'mBtnDelete' and method 'onClick'");
    target.mBtnDelete = Utils.castView(view, R.id.btn_delete, "field 'mBtnDelete'", RTextView.class);
    deleteView = view;
    // Forwards to onClick, where the delete case opens the confirmation dialog; taps arriving
    // while an earlier click is still being handled are dropped by the debouncer.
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
    OutLayDetailActivity target = this.target;
    // this.target is nulled before the fields, so any later unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCategory = null;
    target.mTvOutlay = null;
    target.mLlOutlay = null;
    target.mTvDate = null;
    target.mLlDate = null;
    target.mTvRemark = null;
    target.mLlRemark = null;
    target.mLlDevice = null;
    target.mImgDevice = null;
    target.mTvDeviceInfo = null;
    target.mTvStatus = null;
    target.mLlPapers = null;
    target.mLlPaper = null;
    target.mBtnDelete = null;
    target.mBtnEdit = null;

    // Removing the listeners drops their captured reference to the activity.
    deleteView.setOnClickListener(null);
    deleteView = null;
    editView.setOnClickListener(null);
    editView = null;
  }
}
