/*
 * Publishes a rental listing and loads an existing listing for editing. Unlike the other
 * presenters here, it passes context, view and lifecycle to the superclass constructor and uses
 * the inherited `context` inside its callbacks. After injection it hands the model to the base
 * class through setModel. A successful publish opens PublishSuccessActivity with a type extra of 4
 * and finishes the current Activity, and a failed one shows a toast. Loading by id sends the
 * response's nested info object to the view.
 */
package com.garlatro.mmmanager.publish.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.garlatro.mmmanager.jobabout.job.activity.PublishSuccessActivity;
import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.publish.contract.PublishContract;
import com.garlatro.mmmanager.publish.entity.RentPublishEntity;
import com.garlatro.mmmanager.publish.entity.RentPublishRequest;
import com.garlatro.mmmanager.publish.inject.DaggerPublishPresenterComponent;
import com.garlatro.mmmanager.publish.model.RentPublishModel;
import com.garlatro.library.util.DialogManager;
import com.garlatro.response.BaseResponse;
import com.garlatro.netlib.Lifecycle;
import com.garlatro.netlib.MecNetCallBack;

import javax.inject.Inject;

public class RentPublishPresenter extends PublishContract.RentPublishPresenter {
    private PublishContract.RentPublishView view;
    @Inject
    RentPublishModel model;

    @Inject
    public RentPublishPresenter(Context context, PublishContract.RentPublishView view, Lifecycle lifecycle) {
        super(context, view, lifecycle);
        this.view = view;
        view.setPresenter(this);
        DaggerPublishPresenterComponent.builder().contextModule(new ContextModule(context, lifecycle)).build().inject(this);
        // Must follow the inject call, since `model` is null before it. The factory later
        // reassigns the field but does not call setModel again, so the base class keeps the
        // instance passed here.
        setModel(model);
    }

    @Override
    public void rent_publish(RentPublishRequest publishRequest) {
        model.rent_publish(publishRequest, new MecNetCallBack<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> data, String info) {
                // `context` is not declared in this class, so it is the field set up by the
                // superclass constructor.
                Intent intent = new Intent(context, PublishSuccessActivity.class);
                // Extra type 4 (lease) is what this code passes to the success screen for a rental
                // publish.
                intent.putExtra("type", 4);
                // The success screen starts first and then the form Activity finishes, so the new
                // screen takes its place; the cast requires `context` to be an Activity.
                context.startActivity(intent);
                ((Activity) context).finish();
            }

            @Override
            public void onError(int status, String err) {
                // This callback does not call super.onError, so only the toast runs for a failed
                // publish.
                DialogManager.from(context).showToast(err);
            }
        });
    }

    @Override
    public void getRentEditById(String id) {
        // Only success is handled; on failure the view is left as it was.
        model.getRentEditById(id, new MecNetCallBack<BaseResponse<RentPublishEntity>>() {
            @Override
            public void onSuccess(BaseResponse<RentPublishEntity> data, String info) {
                // This chain throws a NullPointerException if the response has no data or no
                // nested info object.
                view.updateView(data.getData().getThisInfo());
            }
        });
    }
}
