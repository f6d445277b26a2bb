/*
 * Loads the driver management list. It calls the device network singleton with the stored context
 * and lifecycle and passes only the unwrapped payload to the view. Unlike the other presenters in
 * this package, the constructor does not call setPresenter on the view, so the view needs its
 * presenter reference from elsewhere. The constructor still builds a component and injects itself.
 */
package com.garlatro.mmmanager.device.presenter;

import android.content.Context;

import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.device.DeviceNetWork;
import com.garlatro.mmmanager.device.contract.DeviceContract;
import com.garlatro.mmmanager.device.entity.DriverManageListEntity;
import com.garlatro.mmmanager.device.inject.DaggerDevicePresenterComponent;
import com.garlatro.response.BaseResponse;
import com.garlatro.netlib.Lifecycle;
import com.garlatro.netlib.MecNetCallBack;

import javax.inject.Inject;

public class DriverManagementPresenter extends DeviceContract.DriverManagementPresenter {
    private Context mContext;
    private DeviceContract.DriverManagementView mManageView;
    /**
     * Kept in a field because getData passes it to the network call, so the request is tied to the
     * screen that started it.
     */
    private Lifecycle lifecycle;

    @Inject
    public DriverManagementPresenter(Context context, DeviceContract.DriverManagementView manageView, Lifecycle lifecycle) {
        this.mContext = context;
        this.mManageView = manageView;
        this.lifecycle = lifecycle;
        DaggerDevicePresenterComponent.builder()
                .contextModule(new ContextModule(context, lifecycle))
                .build()
                .inject(this);
    }

    @Override
    public void getData() {
        // Only the success callback is handled, so a failed request leaves the view unchanged.
        DeviceNetWork.getInstance().getDriverManageList(mContext, new MecNetCallBack<BaseResponse<DriverManageListEntity>>() {
            @Override
            public void onSuccess(BaseResponse<DriverManageListEntity> data, String msg) {
                // Unlike the manage presenter, this passes data.getData() instead of the whole
                // wrapper.
                mManageView.updateView(data.getData());
            }
        }, lifecycle);
    }

    @Override
    protected void subscribe() {

    }

    @Override
    protected void unSubscribe() {

    }
}
