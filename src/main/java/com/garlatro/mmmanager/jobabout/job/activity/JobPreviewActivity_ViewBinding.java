/*
 * Connects JobPreviewActivity's @BindView fields to the view tree. The constructor assigns each
 * field from source using the same id as its annotation, and unbind sets the same fields back to
 * null. The stored target doubles as the bound flag, so a second unbind throws instead of passing
 * silently. Each string literal names the field it goes with, and any field or id added to the
 * activity must be added here in both methods.
 */
package com.garlatro.mmmanager.Jobabout.job.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;

public class JobPreviewActivity_ViewBinding<T extends JobPreviewActivity> implements Unbinder {
  /**
   * Held from construction until unbind; null afterwards means the bindings are cleared.
   */
  protected T target;

  @UiThread
  public JobPreviewActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.previewTitle = Utils.findRequiredViewAsType(source,R.id.previewTitle, "field 'previewTitle'", CommonTitleView.class);
    target.imgJobIcon = Utils.findRequiredViewAsType(source,R.id.img_job_icon, "field 'imgJobIcon'", ImageView.class);
    target.tvJobPreviewSex = Utils.findRequiredViewAsType(source,R.id.tv_job_preview_sex, "field 'tvJobPreviewSex'", TextView.class);
    target.tvJobPreviewAge = Utils.findRequiredViewAsType(source,R.id.tv_job_preview_age, "field 'tvJobPreviewAge'", TextView.class);
    target.tvJobPreviewCar = Utils.findRequiredViewAsType(source,R.id.tv_job_preview_car, "field 'tvJobPreviewCar'", TextView.class);
    target.tvJobPreviewExp = Utils.findRequiredViewAsType(source,R.id.tv_job_preview_exp, "field 'tvJobPreviewExp'", TextView.class);
    target.tvJobPreviewMoney = Utils.findRequiredViewAsType(source,R.id.tv_job_preview_money, "field 'tvJobPreviewMoney'", TextView.class);
    target.tvJobPreviewCard = Utils.findRequiredViewAsType(source,R.id.tv_job_preview_card, "field 'tvJobPreviewCard'", TextView.class);
    target.tvJobPreviewPhone = Utils.findRequiredViewAsType(source,R.id.tv_job_preview_phone, "field 'tvJobPreviewPhone'", TextView.class);
    target.tvJobPreviewCity = Utils.findRequiredViewAsType(source,R.id.tv_job_preview_city, "field 'tvJobPreviewCity'", TextView.class);
    target.tvJobPreviewText = Utils.findRequiredViewAsType(source,R.id.tv_job_preview_text, "field 'tvJobPreviewText'", TextView.class);
    target.layOnlineRoot = Utils.findRequiredViewAsType(source,R.id.lay_jobonline_root, "field 'layOnlineRoot'", LinearLayout.class);
    target.tvJobPreviewName = Utils.findRequiredViewAsType(source,R.id.tv_job_preview_name, "field 'tvJobPreviewName'", TextView.class);
    target.tvJobPreviewTime = Utils.findRequiredViewAsType(source,R.id.tv_job_preview_time, "field 'tvJobPreviewTime'", TextView.class);
    target.tvJobPreviewCall = Utils.findRequiredViewAsType(source,R.id.tv_job_preview_callphone, "field 'tvJobPreviewCall'", TextView.class);
    target.tvJobPreviewShare = Utils.findRequiredViewAsType(source,R.id.tv_job_preview_share, "field 'tvJobPreviewShare'", TextView.class);
    target.tvProjectTime = Utils.findRequiredViewAsType(source,R.id.tv_job_preview_project_time, "field 'tvProjectTime'", TextView.class);
    target.tvCollect = Utils.findRequiredViewAsType(source,R.id.tv_job_preview_collect, "field 'tvCollect'", TextView.class);
  }

  /**
   * Subclasses that override this must call it, so these fields still get cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.previewTitle = null;
    target.imgJobIcon = null;
    target.tvJobPreviewSex = null;
    target.tvJobPreviewAge = null;
    target.tvJobPreviewCar = null;
    target.tvJobPreviewExp = null;
    target.tvJobPreviewMoney = null;
    target.tvJobPreviewCard = null;
    target.tvJobPreviewPhone = null;
    target.tvJobPreviewCity = null;
    target.tvJobPreviewText = null;
    target.layOnlineRoot = null;
    target.tvJobPreviewName = null;
    target.tvJobPreviewTime = null;
    target.tvJobPreviewCall = null;
    target.tvJobPreviewShare = null;
    target.tvProjectTime = null;
    target.tvCollect = null;

    // Clearing target last arms the check above for any later call.
    this.target = null;
  }
}
