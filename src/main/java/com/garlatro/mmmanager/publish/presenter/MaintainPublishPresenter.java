/*
 * Loads equipment address data through the injected model and pushes the parsed response to the
 * view. The constructor links itself to the view, then injects `model`. normal_getAddress() is
 * asynchronous: the view is only updated inside the success callback, and subscribe/unSubscribe
 * hold no logic.
 */
package com.garlatro.mmmanager.publish.presenter;

import android.content.Context;

import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.model.response.EquipmentAddressResponse;
import com.garlatro.mmmanager.publish.contract.PublishContract;
import com.garlatro.mmmanager.publish.inject.DaggerPublishPresenterComponent;
import com.garlatro.mmmanager.publish.model.MaintainPublishModel;
import com.garlatro.netlib.Lifecycle;
import com.garlatro.netlib.MecNetCallBackWithEntity;

import javax.inject.Inject;

public class MaintainPublishPresenter extends PublishContract.MaintainPublishPresenter {
    @Inject
    MaintainPublishModel model;
    private Context context;
    private PublishContract.MaintainPublishView view;

    @Inject
    public MaintainPublishPresenter(PublishContract.MaintainPublishView view, Context context, Lifecycle lifecycle) {
        this.context = context;
        this.view = view;
        view.setPresenter(this);
        // `model` is null until this line runs, so normal_getAddress() depends on construction
        // having finished.
        DaggerPublishPresenterComponent.builder().contextModule(new ContextModule(context, lifecycle)).build().inject(this);

    }


    @Override
    protected void subscribe() {

    }

    @Override
    protected void unSubscribe() {

    }


    @Override
    public void normal_getAddress() {
        // Only onSuccess is overridden, so a failed request goes to the base callback's default
        // handling and the view gets no update.
        model.normal_getAddress(new MecNetCallBackWithEntity<EquipmentAddressResponse>() {

            @Override
            public void onSuccess(EquipmentAddressResponse data, String info) {
                view.updateView(data);
            }
        });
    }
}
