/*
 * Holds one machine-for-sale record as the detail request returns it, with a nested picture type
 * for its image list. Most fields are read-only. Only price, isFavorite and followType have
 * setters, so those are the values a screen can change on a loaded record. Both this class and
 * IconsBean are Serializable, so a whole record, pictures included, can be passed along as one
 * object.
 */
package com.garlatro.mmmanager.usedcar.sell.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One used machine for sale as the detail request answers it. price is in 万 (0 when negotiable);
 * installment "1" offers the down payment downPayment; times are in seconds, as strings.
 */
public class ReleaseSellCarDetailsInfo implements Serializable {
    private String id;
    private String deviceId;
    private String code;
    private String brandName;
    private String categoryName;
    private String deviceType;
    /**
     * Unlike the list row, price is a float here rather than text; setPrice lets a caller replace
     * it on a loaded record.
     */
    private float price;
    private String downPayment;
    /**
     * installment, isOff and createTime start as "" and isFavorite starts as "0", so a freshly
     * constructed record reads those as strings, not null.
     */
    private String installment = "";
    private String areaName;
    private String address;
    private String description;
    private String audit;
    private String isOff = "";
    private String isFavorite = "0";
    private String followType;
    private String browser;
    private String createTime = "";
    private String updateTime;
    /**
     * No default, so the picture list is null until set.
     */
    private List<IconsBean> icons;

    public String getId() {
        return id;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getCode() {
        return code;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public String getDownPayment() {
        return downPayment;
    }

    public String getInstallment() {
        return installment;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getAddress() {
        return address;
    }

    public String getDescription() {
        return description;
    }

    public String getAudit() {
        return audit;
    }

    public String getIsOff() {
        return isOff;
    }

    public String getIsFavorite() {
        return isFavorite;
    }

    public void setIsFavorite(String isFavorite) {
        this.isFavorite = isFavorite;
    }

    public String getFollowType() {
        return followType;
    }

    public void setFollowType(String followType) {
        this.followType = followType;
    }

    public String getBrowser() {
        return browser;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public List<IconsBean> getIcons() {
        return icons;
    }

    /**
     * One picture of the machine; path is relative to the image host.
     */
    public static class IconsBean implements Serializable {
        private String id;
        private String path;

        public String getId() {
            return id;
        }

        public String getPath() {
            return path;
        }
    }
}
