/*
 * Presenter for the trunk main screen. getData sends an equipment request through the injected
 * model and routes the response to the view: the full response on success, only the message on
 * error. The constructor registers with the view and then has a DevicePresenterComponent inject
 * model.
 */
package com.garlatro.mmmanager.device.presenter;

import android.content.Context;

import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.device.contract.DeviceContract;
import com.garlatro.mmmanager.device.inject.DaggerDevicePresenterComponent;
import com.garlatro.mmmanager.device.model.TrunkMainModel;
import com.garlatro.mmmanager.model.request.EquipmentRequest;
import com.garlatro.mmmanager.model.response.EquipmentResponse;
import com.garlatro.netlib.Lifecycle;
import com.garlatro.netlib.MecNetCallBackWithEntity;

import javax.inject.Inject;

public class TrunkMainPresenter extends DeviceContract.TrunkMainPresenter {

    private Context context ;
    private DeviceContract.TrunkMainView view ;

    @Inject
    TrunkMainModel model ;

    @Inject
    public TrunkMainPresenter(Context context,DeviceContract.TrunkMainView view, Lifecycle lifecycle){
        this.context = context ;
        this.view = view ;
        // The view gets this presenter before model is injected, so getData must not be triggered
        // from setPresenter.
        view.setPresenter(this);
        DaggerDevicePresenterComponent.builder().contextModule(new ContextModule(context,lifecycle)).build().inject(this);

    }

    @Override
    public void getData(EquipmentRequest request) {
        // Success passes the whole EquipmentResponse to updateView; failure forwards only msg to
        // onErrorView and drops the numeric code, so the view cannot tell errors apart by code.
        model.getData(request, new MecNetCallBackWithEntity<EquipmentResponse>() {
            @Override
            public void onSuccess(EquipmentResponse data, String info) {
                view.updateView(data);
            }

            @Override
            public void onError(int code, String msg) {
                view.onErrorView(msg);

            }
        });
    }

    @Override
    protected void subscribe() {

    }

    @Override
    protected void unSubscribe() {

    }
}
