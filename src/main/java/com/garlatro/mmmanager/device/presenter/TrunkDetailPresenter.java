/*
 * Presenter for a trunk device detail screen. After construction and model injection,
 * loadDeviceDetail asks the model for one machine's detail and forwards a successful response to
 * the view. The constructor registers the presenter with the view before its
 * DevicePresenterComponent fills model.
 */
package com.garlatro.mmmanager.device.presenter;

import android.content.Context;

import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.device.contract.DeviceContract;
import com.garlatro.mmmanager.device.inject.DaggerDevicePresenterComponent;
import com.garlatro.mmmanager.device.model.TrunkDetailModel;
import com.garlatro.mmmanager.model.response.DeviceDetailResponse;
import com.garlatro.netlib.MecNetCallBackWithEntity;
import com.garlatro.netlib.Lifecycle;

import javax.inject.Inject;

public class TrunkDetailPresenter extends DeviceContract.TrunkDetailPresenter {

    private Context context ;
    private DeviceContract.TrunkDetailView view ;

    @Inject
    TrunkDetailModel model ;
    @Inject
    public TrunkDetailPresenter(Context context,DeviceContract.TrunkDetailView  view, Lifecycle lifecycle){
        this.context = context ;
        this.view = view ;
        view.setPresenter(this);
        // model is set here, so loadDeviceDetail can be used once construction returns.
        DaggerDevicePresenterComponent.builder().contextModule(new ContextModule(context,lifecycle)).build().inject(this);

    }

    @Override
    public void getData() {

    }

    public void loadDeviceDetail(String machineId) {
        // Only onSuccess is overridden, so the view hears about a result only when the request
        // succeeds; failures go to whatever the callback base class does by default. The machineId
        // is passed to the model unchanged.
        model.getDeviceDetail(machineId, new MecNetCallBackWithEntity<DeviceDetailResponse>() {
            @Override
            public void onSuccess(DeviceDetailResponse data, String msg) {
                view.onDeviceDetailLoaded(data);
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
