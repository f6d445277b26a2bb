/*
 * Holds one page of the device list response: the next-page number that the activity stores as its
 * page, the items it appends to its list, and a driver info object.
 */
package com.garlatro.mmmanager.usedcar.sell.entity;

import com.garlatro.mmmanager.device.entity.DriverInfoEntity;

import java.io.Serializable;
import java.util.List;

public class DriverDetailListEntity implements Serializable {
    /**
     * Read by the activity as the next page to request; per the activity, 0 marks the last page.
     */
    private int p;
    private List<DeviceItemInfo> thisList;
    private DriverInfoEntity thisInfo;

    public int getP() {
        return p;
    }

    public void setP(int p) {
        this.p = p;
    }

    public List<DeviceItemInfo> getThisList() {
        return thisList;
    }

    public void setThisList(List<DeviceItemInfo> thisList) {
        this.thisList = thisList;
    }

    /**
     * Reads and writes thisInfo even though the accessor names differ from the field name.
     */
    public DriverInfoEntity getDriver_info() {
        return thisInfo;
    }

    public void setDriver_info(DriverInfoEntity driver_info) {
        this.thisInfo = driver_info;
    }
}
