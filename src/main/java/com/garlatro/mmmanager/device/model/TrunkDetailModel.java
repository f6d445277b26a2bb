package com.garlatro.mmmanager.device.model;

import android.content.Context;

import com.garlatro.library.mvp.model.BaseModel;
import com.garlatro.mmmanager.device.DeviceNetWork;
import com.garlatro.netlib.MecNetCallBack;
import com.garlatro.netlib.Lifecycle;

import javax.inject.Inject;

/**
 * Model of the trunk detail screen; its one query, the device detail, goes through DeviceNetWork.
 */
public class TrunkDetailModel extends BaseModel {

    @Inject
    public TrunkDetailModel(Context context, Lifecycle lifecycle) {
        super(context, lifecycle);
    }

    public void getDeviceDetail(String machineId, MecNetCallBack mecNetCallBack) {
        DeviceNetWork.getInstance().getDeviceDetail(context, machineId, mecNetCallBack, lifecycle);
    }
}
