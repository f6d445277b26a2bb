/*
 * Response model pairing a device's status block with its details block; the photos fragment
 * receives it as a bundle argument and reads image lists from the details.
 */
package com.garlatro.mmmanager.device.entity;

import com.garlatro.netlib.BaseEntity;

public class DeviceInfoEntity extends BaseEntity {
    private DeviceInfoStatusEntity deviceStatus;
    private DeviceInfoDetailsEntity details;

    public DeviceInfoStatusEntity getDeviceStatus() {
        return deviceStatus;
    }

    public void setDeviceStatus(DeviceInfoStatusEntity deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public DeviceInfoDetailsEntity getDetails() {
        return details;
    }

    public void setDetails(DeviceInfoDetailsEntity details) {
        this.details = details;
    }
}
