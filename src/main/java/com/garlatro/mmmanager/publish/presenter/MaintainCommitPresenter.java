/*
 * Sends a maintenance commit request through the injected model and reacts to the reply on the
 * hosting screen. On success it shows the response's info text as a toast, sets the Activity
 * result to RESULT_OK and finishes the Activity. On error it shows the error text as a toast. The
 * constructor links the presenter to its view and then runs component injection, so `model` is set
 * before any request method can run. The passed Context must be an Activity, because the success
 * path casts it.
 */
package com.garlatro.mmmanager.publish.presenter;

import android.app.Activity;
import android.content.Context;

import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.model.request.MaintainCommitRequest;
import com.garlatro.mmmanager.publish.contract.PublishContract;
import com.garlatro.mmmanager.publish.inject.DaggerPublishPresenterComponent;
import com.garlatro.mmmanager.publish.model.MaintainCommitModel;
import com.garlatro.library.util.DialogManager;
import com.garlatro.response.BaseResponse;
import com.garlatro.netlib.Lifecycle;
import com.garlatro.netlib.MecNetCallBack;

import javax.inject.Inject;

public class MaintainCommitPresenter extends PublishContract.MaintainCommitPresenter {
    private Context context;
    private PublishContract.MaintainCommitView view;
    @Inject
    MaintainCommitModel model;

    @Inject
    public MaintainCommitPresenter(PublishContract.MaintainCommitView view, Context context, Lifecycle lifecycle) {
        this.context = context;
        this.view = view;
        view.setPresenter(this);
        // Injection runs inside the constructor, so `model` is usable as soon as the object
        // exists; the factory's members injector later assigns `model` again.
        DaggerPublishPresenterComponent.builder().contextModule(new ContextModule(context, lifecycle)).build().inject(this);
    }

    @Override
    protected void subscribe() {

    }

    @Override
    protected void unSubscribe() {

    }


    @Override
    public void maintain_publish(MaintainCommitRequest commitRequest) {
        model.maintain_publish(commitRequest, new MecNetCallBack<BaseResponse<Object>>() {

            @Override
            public void onSuccess(BaseResponse<Object> data, String info) {
                // The toast text comes from the response body's info, not from the callback's
                // separate `info` argument.
                DialogManager.from(context).showToast(data.getInfo());
                ((Activity) context).setResult(Activity.RESULT_OK);
                ((Activity) context).finish();
            }

            @Override
            public void onError(int status, String err) {
                // The base callback's error handling runs first, then the error text is toasted.
                super.onError(status, err);
                DialogManager.from(context).showToast(err);
            }

        });
    }
}
