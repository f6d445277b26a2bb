/*
 * Response entity on top of BaseEntity whose payload, thisInfo, is typed as a DeviceAddRequest and
 * has a plain getter and setter.
 */
package com.garlatro.mmmanager.device.entity;

import com.garlatro.mmmanager.model.request.DeviceAddRequest;
import com.garlatro.netlib.BaseEntity;

public class DeviceAddResponse extends BaseEntity {
    private DeviceAddRequest thisInfo;

    public DeviceAddRequest getThisInfo() {
        return thisInfo;
    }

    public void setThisInfo(DeviceAddRequest thisInfo) {
        this.thisInfo = thisInfo;
    }
}
