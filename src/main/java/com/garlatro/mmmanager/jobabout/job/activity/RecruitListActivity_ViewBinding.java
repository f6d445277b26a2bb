/*
 * Looks up RecruitListActivity's pager, tab layout and back image by id, checking each view's
 * type, and unbind nulls them again. It attaches no listeners, since the activity sets its own in
 * onCreate.
 */
package com.garlatro.mmmanager.jobabout.job.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.MecTabLayout;

public class RecruitListActivity_ViewBinding implements Unbinder {
  private RecruitListActivity target;

  @UiThread
  public RecruitListActivity_ViewBinding(RecruitListActivity target) {
    // Uses the window decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecruitListActivity_ViewBinding(RecruitListActivity target, View source) {
    this.target = target;

    // The field name differs from the id, and the description names the field, so a missing view
    // is reported by its field.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager_include, "field 'viewPager'", ViewPager.class);
    target.jobIndicator = Utils.findRequiredViewAsType(source, R.id.tb_job_indicator, "field 'jobIndicator'", MecTabLayout.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_job_recruit_back, "field 'imgBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecruitListActivity target = this.target;
    // A cleared binding has a null target, and a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.jobIndicator = null;
    target.imgBack = null;
  }
}
