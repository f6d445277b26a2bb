package com.garlatro.mmmanager.device.entity;

import java.io.Serializable;

/**
 * One device of the user's device list: what its row shows (cover, product, audit state), its lease
 * and sell listing ids ("0" when none), its bookkeeping totals, and updateStatus, which picks the
 * row layout ("0" = the layout with the lease and sell buttons).
 */
public class DeviceItemEntity implements Serializable {
    private String id;
    private String title;
    private String cover;
    private String deviceType;
    private String deviceTypeId;
    private String brandName;
    private String carName;
    private String audit;
    private String updateStatus;
    private String lease;
    private String sell;
    private String totalIncome;
    private String totalExpend;
    private String totalProfit;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getDeviceTypeId() {
        return deviceTypeId;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getCarName() {
        return carName;
    }

    public String getAudit() {
        return audit;
    }

    public String getUpdateStatus() {
        return updateStatus;
    }

    public String getLease() {
        return lease;
    }

    public String getSell() {
        return sell;
    }

    public String getTotalIncome() {
        return totalIncome;
    }

    public String getTotalExpend() {
        return totalExpend;
    }

    public String getTotalProfit() {
        return totalProfit;
    }
}
