/*
 * Model for the device management list. getDeviceList sends an EquipmentRequest through the
 * ManagerNetWork singleton rather than DeviceNetWork, passing BaseModel's context and lifecycle.
 */
package com.garlatro.mmmanager.device.model;

import android.content.Context;

import com.garlatro.library.mvp.model.BaseModel;
import com.garlatro.mmmanager.model.request.EquipmentRequest;
import com.garlatro.mmmanager.net.ManagerNetWork;
import com.garlatro.netlib.Lifecycle;
import com.garlatro.netlib.MecNetCallBack;

import javax.inject.Inject;

public class DeviceManageModel extends BaseModel {

    @Inject
    public DeviceManageModel(Context context, Lifecycle lifecycle) {
        super(context, lifecycle);
    }

    /**
     * The argument order differs here: ManagerNetWork takes the request before the context.
     */
    public void getDeviceList(EquipmentRequest json, MecNetCallBack mecNetCallBack) {
        ManagerNetWork.getInstance().equipment_select(json, context, mecNetCallBack, lifecycle);
    }
}
