/*
 * Loads the equipment list for the device management screen. getDeviceList passes the request to
 * the injected model and, on success, hands the whole response wrapper to the view. The
 * constructor registers the presenter with the view and then injects the model through a new
 * component. Failures are not handled here.
 */
package com.garlatro.mmmanager.device.presenter;

import android.content.Context;

import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.device.contract.DeviceContract;
import com.garlatro.mmmanager.device.inject.DaggerDevicePresenterComponent;
import com.garlatro.mmmanager.device.model.DeviceManageModel;
import com.garlatro.mmmanager.model.request.EquipmentRequest;
import com.garlatro.mmmanager.model.response.EquipmentResponse;
import com.garlatro.response.BaseResponse;
import com.garlatro.netlib.Lifecycle;
import com.garlatro.netlib.MecNetCallBack;

import javax.inject.Inject;

public class DeviceManagePresenter extends DeviceContract.DeviceManagePresenter {
    @Inject
    DeviceManageModel model;
    private DeviceContract.DeviceManageView view;
    private Context context;

    @Inject
    public DeviceManagePresenter(Context context, DeviceContract.DeviceManageView view, Lifecycle lifecycle) {
        this.context = context;
        this.view = view;
        // The view is given the presenter before the model is injected, so getDeviceList is usable
        // only after construction completes.
        view.setPresenter(this);

        DaggerDevicePresenterComponent.builder()
                .contextModule(new ContextModule(context, lifecycle))
                .build()
                .inject(this);
    }

    @Override
    protected void subscribe() {

    }

    @Override
    protected void unSubscribe() {

    }

    @Override
    public void getDeviceList(EquipmentRequest request) {
        model.getDeviceList(request, new MecNetCallBack<BaseResponse<EquipmentResponse>>() {
            @Override
            public void onSuccess(BaseResponse<EquipmentResponse> data, String msg) {
                // The view receives the full BaseResponse wrapper rather than the unwrapped
                // equipment data, so it must unwrap the data itself.
                view.updataView(data);
            }
        });
    }
}
