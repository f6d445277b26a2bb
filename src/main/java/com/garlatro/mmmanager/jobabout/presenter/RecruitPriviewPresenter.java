/*
 * Presenter for the recruit preview. It fetches preview data from the injected model synchronously
 * and pushes it to the view. Construction registers with the view first, then injects model
 * through a component built from the context and lifecycle.
 */
package com.garlatro.mmmanager.Jobabout.presenter;

import android.content.Context;

import com.garlatro.mmmanager.Jobabout.contract.JobAboutContract;
import com.garlatro.mmmanager.Jobabout.inject.DaggerJobAboutPresenterComment;
import com.garlatro.mmmanager.Jobabout.model.RecruitPriviewModel;
import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.netlib.Lifecycle;

import javax.inject.Inject;

public class RecruitPriviewPresenter extends JobAboutContract.RecruitPriviewPresenter{
    @Inject
    RecruitPriviewModel model;
    private JobAboutContract.RecruitPriviewView view;
    private Context context;
    @Inject
    public RecruitPriviewPresenter(Context context, JobAboutContract.RecruitPriviewView view, Lifecycle lifecycle) {
        this.context = context;
        this.view = view;
        // model is still null at this point, so setPresenter must not lead to getData.
        view.setPresenter(this);
        DaggerJobAboutPresenterComment.builder().contextModule(new ContextModule(context,lifecycle)).build().inject(this);
    }

    @Override
    public void getData() {
        // Synchronous, with no callback: whatever model.getData() returns, including null, goes
        // straight to the view.
        view.updataView(model.getData());
    }

    @Override
    protected void subscribe() {

    }

    @Override
    protected void unSubscribe() {

    }
}
