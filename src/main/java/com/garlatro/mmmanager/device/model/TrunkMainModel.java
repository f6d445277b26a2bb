/*
 * Model that loads the equipment list: getData forwards an EquipmentRequest to
 * DeviceNetWork.getEquipment with BaseModel's context and lifecycle.
 */
package com.garlatro.mmmanager.device.model;

import android.content.Context;

import com.garlatro.library.mvp.model.BaseModel;
import com.garlatro.mmmanager.device.DeviceNetWork;
import com.garlatro.mmmanager.model.request.EquipmentRequest;
import com.garlatro.netlib.Lifecycle;
import com.garlatro.netlib.MecNetCallBack;

import javax.inject.Inject;

public class TrunkMainModel extends BaseModel {
    @Inject
    public TrunkMainModel(Context context, Lifecycle lifecycle) {
        super(context, lifecycle);
    }

    /**
     * Takes the same EquipmentRequest type as DeviceManageModel but sends it through DeviceNetWork
     * instead of ManagerNetWork.
     */
    public void getData(EquipmentRequest model, MecNetCallBack mecNetCallBack) {
        DeviceNetWork.getInstance().getEquipment(context, model, mecNetCallBack, lifecycle);
    }
}
