/*
 * Model for a device's history lists. It stores the injected Context and Lifecycle and forwards
 * each query (Sell, Maintain, Rent or Fix) to the matching DeviceNetWork call. It does not extend
 * BaseModel, so it keeps these two fields itself.
 */
package com.garlatro.mmmanager.device.model;

import android.content.Context;

import com.garlatro.mmmanager.device.DeviceNetWork;
import com.garlatro.mmmanager.model.request.DeviceHistoryRequest;
import com.garlatro.netlib.Lifecycle;
import com.garlatro.netlib.MecNetCallBack;

import javax.inject.Inject;

public class DeviceHistoryModel {

    /**
     * Set once in the constructor and passed along with every one of the four requests.
     */
    private Context context;
    private Lifecycle lifecycle;

    @Inject
    public DeviceHistoryModel(Context context, Lifecycle lifecycle) {
        this.context = context;
        this.lifecycle = lifecycle;
    }

    /**
     * All four queries take the same DeviceHistoryRequest type; only the DeviceNetWork method
     * differs.
     */
    public void getDeviceHistorySell(DeviceHistoryRequest model, MecNetCallBack mecNetCallBack) {
        DeviceNetWork.getInstance().getDeviceHistorySell(context, model, mecNetCallBack, lifecycle);
    }

    public void getDeviceHistoryMaintain(DeviceHistoryRequest model, MecNetCallBack mecNetCallBack) {
        DeviceNetWork.getInstance().getDeviceHistoryMaintain(context, model, mecNetCallBack, lifecycle);
    }

    public void getDeviceHistoryRent(DeviceHistoryRequest model, MecNetCallBack mecNetCallBack) {
        DeviceNetWork.getInstance().getDeviceHistoryRent(context, model, mecNetCallBack, lifecycle);
    }

    public void getDeviceHistoryFix(DeviceHistoryRequest model, MecNetCallBack mecNetCallBack) {
        DeviceNetWork.getInstance().getDeviceHistoryFix(context, model, mecNetCallBack, lifecycle);
    }
}
