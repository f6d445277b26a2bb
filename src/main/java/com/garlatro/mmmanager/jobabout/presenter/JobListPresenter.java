/*
 * Presenter for a job list screen. It binds itself to the view, has its JobListModel injected
 * through DaggerJobAboutPresenterComment, and relays list requests to the model. getJobList sends
 * a JSON request string to the model. On success it hands the BaseResponse and the caller's type
 * back to the view's updataView.
 */
package com.garlatro.mmmanager.Jobabout.presenter;

import android.content.Context;

import com.garlatro.mmmanager.Jobabout.contract.JobAboutContract;
import com.garlatro.mmmanager.Jobabout.inject.DaggerJobAboutPresenterComment;
import com.garlatro.mmmanager.jobabout.job.entity.JobListEntity;
import com.garlatro.mmmanager.Jobabout.model.JobListModel;
import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.response.BaseResponse;
import com.garlatro.netlib.Lifecycle;
import com.garlatro.netlib.MecNetCallBack;

import javax.inject.Inject;

public class JobListPresenter extends JobAboutContract.JobListPresenter {
    private JobAboutContract.JobListView view;
    private Context context;
    @Inject
    JobListModel model;

    @Inject
    public JobListPresenter(Context context, JobAboutContract.JobListView view, Lifecycle lifecycle) {
        this.context = context;
        this.view = view;
        view.setPresenter(this);

        // Builds a component from the context and lifecycle and injects this instance, which fills
        // model. setPresenter has already run by this point, so model is still null while the view
        // is being given the presenter.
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
    public void getJobList(String json, final int type) {
        // type is passed back unchanged with the response, so the view can tell which request it
        // answers. Only onSuccess is overridden, so failures get MecNetCallBack's default handling
        // and updataView is not called.
        model.getJobList(json, new MecNetCallBack<BaseResponse<JobListEntity>>() {
            @Override
            public void onSuccess(BaseResponse<JobListEntity> data, String info) {
                view.updataView(data, type);
            }
        });
    }
}
