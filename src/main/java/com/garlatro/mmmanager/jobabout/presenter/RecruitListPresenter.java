/*
 * Presenter for the recruit list. It forwards a JSON query to the injected model and routes the
 * result or error text to the view. The integer type is passed back with every outcome, so the
 * view can match a response to the request that caused it. Setup follows the same order as the
 * other presenters: store the context and view, register with the view, then inject model.
 */
package com.garlatro.mmmanager.Jobabout.presenter;

import android.content.Context;

import com.garlatro.mmmanager.Jobabout.contract.JobAboutContract;
import com.garlatro.mmmanager.Jobabout.inject.DaggerJobAboutPresenterComment;
import com.garlatro.mmmanager.jobabout.job.entity.RecruitListEntity;
import com.garlatro.mmmanager.Jobabout.model.RecruitListModel;
import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.netlib.Lifecycle;
import com.garlatro.netlib.MecNetCallBackWithEntity;

import javax.inject.Inject;

public class RecruitListPresenter extends JobAboutContract.RecruitListPresenter {
    private Context context;
    private JobAboutContract.RecruitListView view;
    @Inject
    RecruitListModel model;
    @Inject
    public RecruitListPresenter(Context context, JobAboutContract.RecruitListView view, Lifecycle lifecycle) {
        this.context = context;
        this.view = view;
        // Until this line finishes, model is null; anything setPresenter triggers must not use it.
        view.setPresenter(this);
        DaggerJobAboutPresenterComment.builder().contextModule(new ContextModule(context,lifecycle)).build().inject(this);
    }

    @Override
    protected void subscribe() {

    }

    @Override
    protected void unSubscribe() {

    }

    @Override
    public void getRecruitList(String json, final int type) {
        model.getRecruitList(json, new MecNetCallBackWithEntity<RecruitListEntity>() {
            @Override
            public void onSuccess(RecruitListEntity data, String info) {
                view.updataView(data,type);
            }
            @Override
            public void onError(int status, String err) {
                // Errors go to the view together with the same type, so a failed request of one
                // kind can be told apart from another.
                view.onError(err,type);
            }
        });
    }
}
