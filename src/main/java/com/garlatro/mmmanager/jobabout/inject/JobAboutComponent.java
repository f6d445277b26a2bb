/*
 * Declares the injection entry points for the job and recruit screens, an activity or fragment per
 * method, built from ContextModule and JobAboutModule and extending ContextComponent.
 */
package com.garlatro.mmmanager.Jobabout.inject;

import com.garlatro.mmmanager.Jobabout.job.activity.JobPreviewActivity;
import com.garlatro.mmmanager.Jobabout.job.activity.JobRecruitListActivity;
import com.garlatro.mmmanager.Jobabout.job.activity.PublishJobActivity;
import com.garlatro.mmmanager.Jobabout.job.activity.SelectJobCarActivity;
import com.garlatro.mmmanager.Jobabout.job.activity.SelectJobCityActivity;
import com.garlatro.mmmanager.Jobabout.job.fargment.JobListFragment;
import com.garlatro.mmmanager.Jobabout.recruit.PublishRecruitActivity;
import com.garlatro.mmmanager.app.ContextComponent;
import com.garlatro.mmmanager.app.ContextModule;

import dagger.Component;

/**
 * Both modules are listed, so a built component can draw on context bindings and on the view
 * bindings JobAboutModule provides.
 */
@Component(modules = {ContextModule.class, JobAboutModule.class})
public interface JobAboutComponent extends ContextComponent {
    void inject(JobPreviewActivity jobPreviewActivity);

    void inject(JobRecruitListActivity jobRecruitListActivity);

    void inject(PublishJobActivity publishJobActivity);

    void inject(SelectJobCarActivity selectJobCarActivity);

    // Like the other methods, it fills the injectable fields of an already-created screen
    // instance, so it must be called before the screen uses those fields.
    void inject(SelectJobCityActivity selectjobcity);

    void inject(JobListFragment jobListFragment);

    void inject(PublishRecruitActivity publishRecruitActivity);
}
