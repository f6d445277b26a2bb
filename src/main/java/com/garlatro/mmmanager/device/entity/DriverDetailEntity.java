/*
 * Serializable model for a driver's detail view: a driver info block, two lists of device items
 * and an int p, each with a plain getter and setter.
 */
package com.garlatro.mmmanager.device.entity;

import java.io.Serializable;
import java.util.List;

public class DriverDetailEntity implements Serializable{
    private int p;
    private DriverInfoEntity details;
    private List<DeviceItemInfoEntity> devices;
    private List<DeviceItemInfoEntity> thisList;

    public int getP() {
        return p;
    }

    public void setP(int p) {
        this.p = p;
    }

    public DriverInfoEntity getDetails() {
        return details;
    }

    public void setDetails(DriverInfoEntity details) {
        this.details = details;
    }

    public List<DeviceItemInfoEntity> getDevices() {
        return devices;
    }

    public void setDevices(List<DeviceItemInfoEntity> devices) {
        this.devices = devices;
    }

    /**
     * No defaults are applied, so unset lists and details come back as null.
     */
    public List<DeviceItemInfoEntity> getThisList() {
        return thisList;
    }

    public void setThisList(List<DeviceItemInfoEntity> thisList) {
        this.thisList = thisList;
    }

}
