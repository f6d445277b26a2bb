/*
 * Presenter for the borrow-publish preview screen; its one action submits the prepared request
 * through the injected model. Both outcomes show a toast and close the screen: success shows the
 * server's info text and failure shows the error text. The context must be an Activity, because
 * both callbacks cast it in order to finish.
 */
package com.garlatro.mmmanager.publish.presenter;

import android.app.Activity;
import android.content.Context;

import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.publish.contract.PublishContract;
import com.garlatro.mmmanager.publish.entity.BorrowPublishRequest;
import com.garlatro.mmmanager.publish.inject.DaggerPublishPresenterComponent;
import com.garlatro.mmmanager.publish.model.BorrowPublishPreviewModel;
import com.garlatro.library.util.DialogManager;
import com.garlatro.response.BaseResponse;
import com.garlatro.netlib.Lifecycle;
import com.garlatro.netlib.MecNetCallBack;

import javax.inject.Inject;

public class BorrowPublishPreviewPresenter extends PublishContract.BorrowPublishPreviewPresenter {

    @Inject
    BorrowPublishPreviewModel model;
    private PublishContract.BorrowPublishPreviewView view;
    /**
     * Kept here because both callbacks need it for the toast and the Activity cast.
     */
    private Context context;

    /**
     * Unlike BorrowPublishPresenter, the view comes before the context in this constructor.
     */
    @Inject
    public BorrowPublishPreviewPresenter(PublishContract.BorrowPublishPreviewView view, Context context, Lifecycle lifecycle) {
        this.context = context;
        this.view = view;
        view.setPresenter(this);
        // Fills model for this instance; the factory's members injector assigns it again after
        // construction.
        DaggerPublishPresenterComponent.builder().contextModule(new ContextModule(context, lifecycle)).build().inject(this);
    }

    @Override
    protected void subscribe() {

    }

    @Override
    protected void unSubscribe() {

    }

    @Override
    public void borrow_publish(BorrowPublishRequest publishRequest) {
        // The request is sent as built; this presenter does no checking of its own.
        model.borrow_publish(publishRequest,new MecNetCallBack<BaseResponse<Object>>(){

            @Override
            public void onSuccess(BaseResponse<Object> data, String info) {
                DialogManager.from(context).showToast(info);
                ((Activity)context).finish();
            }


            @Override
            public void onError(int status, String err) {
                // A failed submit also closes this screen, so it cannot be retried in place.
                DialogManager.from(context).showToast(err);
                ((Activity)context).finish();
            }
        });
    }
}
