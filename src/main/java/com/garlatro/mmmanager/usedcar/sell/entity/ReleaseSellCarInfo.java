package com.garlatro.mmmanager.usedcar.sell.entity;

import java.io.Serializable;

/**
 * One used machine for sale as a list row: price in 万 ("0.00" or "面议" when negotiable), isOff
 * "1" while on the shelf and "0" once taken off, times in seconds as strings.
 */
public class ReleaseSellCarInfo implements Serializable {
    private String id;
    private String deviceId;
    private String title;
    private String icon;
    private String areaName;
    private String price;
    private String isOff = "";
    private String createTime = "";
    private String updateTime;

    public String getId() {
        return id;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getIsOff() {
        return isOff;
    }

    public void setIsOff(String isOff) {
        this.isOff = isOff;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
