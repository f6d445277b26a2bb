/*
 * Presenter that binds itself to its view and has a PublishJobWantedGoodModel injected through
 * DaggerJobAboutPresenterComment. On request it reads data from that model and passes it straight
 * to the view in one synchronous step.
 */
package com.garlatro.mmmanager.Jobabout.presenter;

import android.content.Context;

import com.garlatro.mmmanager.Jobabout.contract.JobAboutContract;
import com.garlatro.mmmanager.Jobabout.inject.DaggerJobAboutPresenterComment;
import com.garlatro.mmmanager.Jobabout.model.PublishJobWantedGoodModel;
import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.netlib.Lifecycle;

import javax.inject.Inject;

public class PublishJobWantedGoodPresenter extends JobAboutContract.PublishJobWantedGoodPresenter {
    private JobAboutContract.PublishJobWantedGoodView view;
    private Context context;
    @Inject
    PublishJobWantedGoodModel model;

    @Inject
    public PublishJobWantedGoodPresenter(Context context, JobAboutContract.PublishJobWantedGoodView view, Lifecycle lifecycle) {
        this.context = context;
        this.view = view;
        view.setPresenter(this);

        // Fills model through a component built from the context and lifecycle. setPresenter runs
        // first, so a getData call from inside setPresenter would find model still null.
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
        // The model's result goes directly into updataView within the same call, on the caller's
        // thread. There is no callback and no error branch.
        view.updataView(model.getData());
    }
}
