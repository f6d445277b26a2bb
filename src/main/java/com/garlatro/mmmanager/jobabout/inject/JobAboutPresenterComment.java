/*
 * Declares a Dagger component built on ContextModule whose overloaded inject methods fill the
 * injectable members of each job and recruit presenter. A caller builds the presenter itself and
 * then passes it to the matching overload, one overload per presenter type.
 */
package com.garlatro.mmmanager.Jobabout.inject;

import com.garlatro.mmmanager.Jobabout.presenter.JobListPresenter;
import com.garlatro.mmmanager.Jobabout.presenter.JobPreviewPresenter;
import com.garlatro.mmmanager.Jobabout.presenter.JobRecruitListPresenter;
import com.garlatro.mmmanager.Jobabout.presenter.PublishJobPresenter;
import com.garlatro.mmmanager.Jobabout.presenter.PublishJobWantedGoodPresenter;
import com.garlatro.mmmanager.Jobabout.presenter.PublishRecruitPresenter;
import com.garlatro.mmmanager.Jobabout.presenter.RecruitListPresenter;
import com.garlatro.mmmanager.Jobabout.presenter.RecruitPriviewPresenter;
import com.garlatro.mmmanager.Jobabout.presenter.SelectJobCarPresenter;
import com.garlatro.mmmanager.Jobabout.presenter.SelectJobCityPresenter;
import com.garlatro.mmmanager.app.ContextModule;

import dagger.Component;

//将ContextModule提供的对象注入到各个presenter中
@Component(modules = ContextModule.class)
public interface JobAboutPresenterComment {

    /**
     * Dagger chooses the overload by the argument's declared type and injects the members of that
     * type, so each concrete presenter needs its own method here.
     */
    void inject(JobListPresenter jobListPresenter);

    void inject(JobPreviewPresenter jobPreviewPresenter);

    void inject(SelectJobCarPresenter selectJobCarPresenter);

    void inject(PublishJobWantedGoodPresenter publishJobWantedGoodPresenter);

    void inject(PublishJobPresenter publishJobPresenter);

    void inject(SelectJobCityPresenter selectJobCityPresenter);

    void inject(PublishRecruitPresenter publishRecruitPresenter);

    void inject(RecruitListPresenter recruitListPresenter);

    /**
     * A presenter without a matching overload cannot have its members filled through this
     * component, so a new presenter needs a new inject method.
     */
    void inject(JobRecruitListPresenter jobRecruitListPresenter);

    void inject(RecruitPriviewPresenter recruitPriviewPresenter);
}
