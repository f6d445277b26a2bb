/*
 * Presenter that binds to its view and is given a JobRecruitListModel through
 * DaggerJobAboutPresenterComment. It then fetches data from that model and pushes it into the view
 * in a single synchronous call.
 */
package com.garlatro.mmmanager.Jobabout.presenter;

import android.content.Context;

import com.garlatro.mmmanager.Jobabout.contract.JobAboutContract;
import com.garlatro.mmmanager.Jobabout.inject.DaggerJobAboutPresenterComment;
import com.garlatro.mmmanager.Jobabout.model.JobRecruitListModel;
import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.netlib.Lifecycle;

import javax.inject.Inject;

public class JobRecruitListPresenter extends JobAboutContract.JobRecruitListPresenter {
    private JobAboutContract.JobRecruitListView view;
    private Context context;
    @Inject
    JobRecruitListModel model;

    @Inject
    public JobRecruitListPresenter(Context context, JobAboutContract.JobRecruitListView view, Lifecycle lifecycle) {
        this.context = context;
        this.view = view;
        view.setPresenter(this);

        // Fills model through a component built from the context and lifecycle. getData must not
        // run before this constructor finishes, since model would still be null.
        DaggerJobAboutPresenterComment.builder()
                .contextModule(new ContextModule(context, lifecycle))
                .build()
                .inject(this);
    }

    @Override
    protected void subscribe() {

    }

    @Override
    protected void unSubscribe() {

    }

    @Override
    public void getData() {
        // No callback is involved. model.getData() returns its result directly and the view
        // receives it within the same call, on the caller's thread.
        view.updataView(model.getData());
    }
}
