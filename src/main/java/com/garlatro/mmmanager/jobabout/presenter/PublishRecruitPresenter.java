/*
 * Presenter for the recruit publishing screen. recruitJob sends a JSON string through the injected
 * model, then shows a toast and closes the view on success, or shows only a toast on error.
 * getRecruitEditById loads recruit data by id and passes it to the view. The constructor links
 * itself to the view and then sets its own model through a component built from the context and
 * lifecycle.
 */
package com.garlatro.mmmanager.Jobabout.presenter;

import android.content.Context;

import com.garlatro.mmmanager.Jobabout.contract.JobAboutContract;
import com.garlatro.mmmanager.Jobabout.inject.DaggerJobAboutPresenterComment;
import com.garlatro.mmmanager.Jobabout.model.PublishRecruitModel;
import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.publish.entity.PublishRecruitEntity;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.response.BaseResponse;
import com.garlatro.netlib.Lifecycle;
import com.garlatro.netlib.MecNetCallBack;
import com.garlatro.netlib.MecNetCallBackWithEntity;

import javax.inject.Inject;

public class PublishRecruitPresenter extends JobAboutContract.PublishRecruitPresenter {
    private Context context;
    private JobAboutContract.PublishRecruitView view;
    @Inject
    PublishRecruitModel model;
    @Inject
    public PublishRecruitPresenter(Context context, JobAboutContract.PublishRecruitView view, Lifecycle lifecycle) {
        this.context = context;
        this.view = view;
        // The view receives this presenter before model is set on the next line, so setPresenter
        // must not trigger any call that reaches model.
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
    public void recruitJob(String json) {
        model.recruitJob(json, new MecNetCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, String info) {
                // Shows the message carried in the response, not the separate info argument, then
                // closes the screen.
                ToastUtil.showShort(response.getInfo());
                view.actFinish();
            }

            @Override
            public void onError(int status, String err) {
                // On failure only a toast appears; the screen stays open.
                ToastUtil.showShort(err);
            }
        });
    }

    @Override
    public void getRecruitEditById(String id) {
        model.getRecruitEditById(id, new MecNetCallBackWithEntity<PublishRecruitEntity>() {
            @Override
            public void onSuccess(PublishRecruitEntity response, String info) {
                // Only the success path is overridden here; the view gets the inner object from
                // getThisInfo, not the whole entity.
                view.updataView(response.getThisInfo());
            }
        });
    }
}
