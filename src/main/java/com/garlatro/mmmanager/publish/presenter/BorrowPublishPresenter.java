/*
 * Presenter for the borrow-publish form. It loads an existing post for editing and submits the
 * form through a model that the component injects. A load passes the inner record of the response
 * to the view. A successful submit opens the success page and closes this screen, while a failure
 * only shows the error text. The context must be an Activity, because the success path casts it in
 * order to finish the screen.
 */
package com.garlatro.mmmanager.publish.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.garlatro.mmmanager.jobabout.job.activity.PublishSuccessActivity;
import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.publish.contract.PublishContract;
import com.garlatro.mmmanager.publish.entity.BorrowPublishEntity;
import com.garlatro.mmmanager.publish.entity.BorrowPublishRequest;
import com.garlatro.mmmanager.publish.inject.DaggerPublishPresenterComponent;
import com.garlatro.mmmanager.publish.model.BorrowPublishModel;
import com.garlatro.library.util.DialogManager;
import com.garlatro.response.BaseResponse;
import com.garlatro.netlib.Lifecycle;
import com.garlatro.netlib.MecNetCallBack;
import com.garlatro.netlib.MecNetCallBackWithEntity;

import javax.inject.Inject;

public class BorrowPublishPresenter extends PublishContract.BorrowPublishPresenter {

    /**
     * Package-private so the members injector in this package can assign it; null until injection
     * runs in the constructor.
     */
    @Inject
    BorrowPublishModel model;
    /**
     * Kept with its borrow-specific type so the edit-load callback can call this view's
     * updateView.
     */
    private PublishContract.BorrowPublishView view;

    @Inject
    public BorrowPublishPresenter(Context context, PublishContract.BorrowPublishView view, Lifecycle lifecycle) {
        super(context,view,lifecycle);
        this.view = view;
        view.setPresenter(this);
        // Builds a fresh component for each presenter from the given context and lifecycle, and
        // fills model from it.
        DaggerPublishPresenterComponent.builder().contextModule(new ContextModule(context, lifecycle)).build().inject(this);
        // Runs after the injection above so setModel receives the injected model instead of the
        // field's initial null.
        setModel(model);
    }


    @Override
    protected void subscribe() {

    }

    @Override
    protected void unSubscribe() {

    }

    @Override
    public void borrow_publish(BorrowPublishRequest publishRequest) {
        model.borrow_publish(publishRequest,new MecNetCallBack<BaseResponse<Object>>(){

            @Override
            public void onSuccess(BaseResponse<Object> data, String info) {

                // Open the publish success page
                Intent intent=new Intent(context,PublishSuccessActivity.class);
                // Type 5 (wanted) tells the success page which kind of publish finished.
                intent.putExtra("type",5);
                // The success page is started before finish(), so it launches from a live
                // Activity; the form is then closed and back does not return to it.
                context.startActivity(intent);
                ((Activity)context).finish();
            }


            @Override
            public void onError(int status, String err) {
                // On failure the error is shown and the screen stays open, so the user can retry.
                DialogManager.from(context).showToast(err);
            }
        });
    }

    @Override
    public void getBorrowEditById(String publishId) {
        // publishId is passed through unchanged to fetch the post being edited.
        model.getBorrowEditById(publishId, new MecNetCallBackWithEntity<BorrowPublishEntity>() {
            @Override
            public void onSuccess(BorrowPublishEntity data, String info) {
                // Only getThisInfo() is forwarded, so the view gets the post itself rather than
                // the response wrapper.
                view.updateView(data.getThisInfo());

            }
        });
    }


}
