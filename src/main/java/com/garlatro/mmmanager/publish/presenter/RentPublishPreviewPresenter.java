/*
 * Sends a rental publish request from the preview screen through its own injected model. On
 * success it toasts the callback's info text, sets RESULT_OK and finishes, so an Activity that
 * started this screen for a result receives OK. Unlike RentPublishPresenter, it does not open a
 * success screen. The constructor links the view and injects `model`, and the hosting Context must
 * be an Activity.
 */
package com.garlatro.mmmanager.publish.presenter;

import android.app.Activity;
import android.content.Context;

import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.publish.contract.PublishContract;
import com.garlatro.mmmanager.publish.entity.RentPublishRequest;
import com.garlatro.mmmanager.publish.inject.DaggerPublishPresenterComponent;
import com.garlatro.mmmanager.publish.model.RentPublishPreviewModel;
import com.garlatro.library.util.DialogManager;
import com.garlatro.response.BaseResponse;
import com.garlatro.netlib.Lifecycle;
import com.garlatro.netlib.MecNetCallBack;

import javax.inject.Inject;

public class RentPublishPreviewPresenter extends PublishContract.RentPublishPreviewPresenter {
    private Context context;
    private PublishContract.RentPublishPreviewView view;
    @Inject
    RentPublishPreviewModel model;

    @Inject
    public RentPublishPreviewPresenter(PublishContract.RentPublishPreviewView view, Context context, Lifecycle lifecycle) {
        this.context = context;
        this.view = view;
        view.setPresenter(this);
        // `model` is only set once this line has run, so rent_publish must not be called earlier.
        DaggerPublishPresenterComponent.builder().contextModule(new ContextModule(context, lifecycle)).build().inject(this);

    }

    @Override
    protected void subscribe() {

    }

    @Override
    protected void unSubscribe() {

    }

    @Override
    public void rent_publish(RentPublishRequest publishRequest) {
        model.rent_publish(publishRequest, new MecNetCallBack<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> data, String info) {
                // The toast shows the callback's `info` argument, not the info field of the
                // response body.
                DialogManager.from(context).showToast(info);
                ((Activity) context).setResult(Activity.RESULT_OK);
                ((Activity) context).finish();
            }

            @Override
            public void onError(int status, String err) {
                // Failures only show a toast; the Activity stays open so the user can retry.
                DialogManager.from(context).showToast(err);
            }
        });
    }
}
