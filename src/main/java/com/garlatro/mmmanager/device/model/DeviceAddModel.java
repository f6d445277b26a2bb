/*
 * Thin model for adding or editing equipment: it passes requests to the DeviceNetWork singleton,
 * along with the context and lifecycle it inherits from BaseModel.
 */
package com.garlatro.mmmanager.device.model;

import android.content.Context;

import com.garlatro.library.mvp.model.BaseModel;
import com.garlatro.mmmanager.device.DeviceNetWork;
import com.garlatro.netlib.Lifecycle;
import com.garlatro.netlib.MecNetCallBack;

import javax.inject.Inject;

public class DeviceAddModel extends BaseModel {

    private static final String TAG = "DeviceAddModel";

    @Inject
    public DeviceAddModel(Context context, Lifecycle lifecycle) {
        super(context, lifecycle);
    }

    /**
     * Returns the TAG constant, the text "DeviceAddModel"; no request is made.
     */
    public String getData() {
        String data = TAG;

        return data;
    }

    /**
     * The JSON string is passed on as given, with mecNetCallBack handed to DeviceNetWork for the
     * reply.
     */
    public void editEquipment(String json, MecNetCallBack mecNetCallBack) {
        DeviceNetWork.getInstance().editEquipment(context, json, mecNetCallBack, lifecycle);
    }
}
