/*
 * Binds MyJobPreviewActivity's annotated fields to views in its layout and sends taps on delete,
 * edit and refresh to its onClick(View). The constructor looks up each required id and casts it to
 * the field's type. The three clickable views are also kept in private fields so unbind can remove
 * their listeners. unbind nulls all fields, detaches the listeners and clears target, and it may
 * run only once.
 */
package com.garlatro.mmmanager.mine.minepublish.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;

public class MyJobPreviewActivity_ViewBinding<T extends MyJobPreviewActivity> implements Unbinder {
  /**
   * Null after unbind. This is the marker the repeat-call check in unbind relies on.
   */
  protected T target;

  /**
   * Held so unbind can detach listeners without going through target's fields, which it has
   * already nulled by then.
   */
  private View deleteView;

  private View editView;

  private View refreshView;

  @UiThread
  public MyJobPreviewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with a message naming the quoted field if the id is missing or its view is
    // of another type. A layout mismatch therefore surfaces when the activity binds, not at first
    // use.
    target.mPreviewTitle = Utils.findRequiredViewAsType(source, R.id.previewTitle, "field 'mPreviewTitle'", CommonTitleView.class);
    target.mImgJobIcon = Utils.findRequiredViewAsType(source, R.id.img_job_icon, "field 'mImgJobIcon'", ImageView.class);
    target.mTvJobPreviewName = Utils.findRequiredViewAsType(source, R.id.tv_job_preview_name, "field 'mTvJobPreviewName'", TextView.class);
    target.mTvJobPreviewSex = Utils.findRequiredViewAsType(source, R.id.tv_job_preview_sex, "field 'mTvJobPreviewSex'", TextView.class);
    target.mTvJobPreviewAge = Utils.findRequiredViewAsType(source, R.id.tv_job_preview_age, "field 'mTvJobPreviewAge'", TextView.class);
    target.mTvJobPreviewTime = Utils.findRequiredViewAsType(source, R.id.tv_job_preview_time, "field 'mTvJobPreviewTime'", TextView.class);
    target.mTvJobPreviewCar = Utils.findRequiredViewAsType(source, R.id.tv_job_preview_car, "field 'mTvJobPreviewCar'", TextView.class);
    target.mTvJobPreviewExp = Utils.findRequiredViewAsType(source, R.id.tv_job_preview_exp, "field 'mTvJobPreviewExp'", TextView.class);
    target.mTvJobPreviewProjectTime = Utils.findRequiredViewAsType(source, R.id.tv_job_preview_project_time, "field 'mTvJobPreviewProjectTime'", TextView.class);
    target.mTvJobPreviewMoney = Utils.findRequiredViewAsType(source, R.id.tv_job_preview_money, "field 'mTvJobPreviewMoney'", TextView.class);
    target.mTvJobPreviewCard = Utils.findRequiredViewAsType(source, R.id.tv_job_preview_card, "field 'mTvJobPreviewCard'", TextView.class);
    target.mTvJobPreviewPhone = Utils.findRequiredViewAsType(source, R.id.tv_job_preview_phone, "field 'mTvJobPreviewPhone'", TextView.class);
    target.mTvJobPreviewCity = Utils.findRequiredViewAsType(source, R.id.tv_job_preview_city, "field 'mTvJobPreviewCity'", TextView.class);
    target.mTvJobPreviewText = Utils.findRequiredViewAsType(source, R.id.tv_job_preview_text, "field 'mTvJobPreviewText'", TextView.class);
    // Lookup and cast are split so the listener goes on the same instance the field holds. The
    // debouncing listener forwards to target.onClick and ignores a tap that arrives before the
    // previous tap's reset has run on the main thread.
    view = Utils.findRequiredView(source, R.id.delete, "field 'mDelete' and method 'onClick'");
    target.mDelete = Utils.castView(view, R.id.delete, "field 'mDelete'", TextView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit, "field 'mEdit' and method 'onClick'");
    target.mEdit = Utils.castView(view, R.id.edit, "field 'mEdit'", TextView.class);
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.refresh, "field 'mRefresh' and method 'onClick'");
    target.mRefresh = Utils.castView(view, R.id.refresh, "field 'mRefresh'", TextView.class);
    refreshView = view;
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
    // Throws on a repeat call, because target is nulled at the end of this method.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPreviewTitle = null;
    target.mImgJobIcon = null;
    target.mTvJobPreviewName = null;
    target.mTvJobPreviewSex = null;
    target.mTvJobPreviewAge = null;
    target.mTvJobPreviewTime = null;
    target.mTvJobPreviewCar = null;
    target.mTvJobPreviewExp = null;
    target.mTvJobPreviewProjectTime = null;
    target.mTvJobPreviewMoney = null;
    target.mTvJobPreviewCard = null;
    target.mTvJobPreviewPhone = null;
    target.mTvJobPreviewCity = null;
    target.mTvJobPreviewText = null;
    target.mDelete = null;
    target.mEdit = null;
    target.mRefresh = null;

    // Listeners are removed through the private copies after the fields are cleared. Each listener
    // captured target, so leaving one attached would keep the activity reachable from its view.
    deleteView.setOnClickListener(null);
    deleteView = null;
    editView.setOnClickListener(null);
    editView = null;
    refreshView.setOnClickListener(null);
    refreshView = null;

    this.target = null;
  }
}
