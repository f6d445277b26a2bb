/*
 * Assigns JobRecruitListActivity's three @BindView fields from the view tree by id and nulls them
 * again in unbind. The stored target doubles as the bound flag, so unbind throws if it runs twice.
 */
package com.garlatro.mmmanager.Jobabout.job.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class JobRecruitListActivity_ViewBinding<T extends JobRecruitListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public JobRecruitListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source,R.id.viewPager_include, "field 'viewPager'", ViewPager.class);
    target.jobIndicator = Utils.findRequiredViewAsType(source,R.id.tb_job_indicator, "field 'jobIndicator'", TabLayout.class);
    target.imgBack = Utils.findRequiredViewAsType(source,R.id.img_job_recruit_back, "field 'imgBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Reached on a second unbind, after the fields were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPager = null;
    target.jobIndicator = null;
    target.imgBack = null;

    this.target = null;
  }
}
