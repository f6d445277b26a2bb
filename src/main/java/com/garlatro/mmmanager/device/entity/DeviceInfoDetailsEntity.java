/*
 * Every field has a getter and none has a setter, so no method here writes a value. Java
 * serialization of an instance also covers both photo lists, so LocalMedia must be serializable
 * for it to succeed.
 */
package com.garlatro.mmmanager.device.entity;

import com.garlatro.mmmanager.activity.gallery.entity.LocalMedia;

import java.io.Serializable;
import java.util.List;

/**
 * The detail block of one device: its product (category, brand, model), owner, production date,
 * working hours and its device and receipt photos.
 */
public class DeviceInfoDetailsEntity implements Serializable {
    private String deviceType;
    private String brandName;
    private String carName;
    private String carId;
    private String parentId;
    private String cateId;
    /**
     * Date and hours are kept as strings; nothing here parses or checks them.
     */
    private String productionDate;
    private String workHours;
    private String master;
    private String mobile;
    /**
     * May be null; both photo getters return the stored lists themselves, not copies.
     */
    private List<LocalMedia> equipmentImages;
    private List<LocalMedia> receiptImages;

    public String getDeviceType() {
        return deviceType;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getCarName() {
        return carName;
    }

    public String getCarId() {
        return carId;
    }

    public String getParentId() {
        return parentId;
    }

    public String getCateId() {
        return cateId;
    }

    public String getProductionDate() {
        return productionDate;
    }

    public String getWorkHours() {
        return workHours;
    }

    public String getMaster() {
        return master;
    }

    public String getMobile() {
        return mobile;
    }

    public List<LocalMedia> getEquipmentImages() {
        return equipmentImages;
    }

    public List<LocalMedia> getReceiptImages() {
        return receiptImages;
    }
}
