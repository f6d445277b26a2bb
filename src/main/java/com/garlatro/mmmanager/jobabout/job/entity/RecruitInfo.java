/*
 * Holds the body of one recruit or job-wanted detail, with every value kept as a string. Fields
 * fixed by the answer have getters only. updateTime, isOff, isFavorite and followType also have
 * setters, so they can be changed in place to reflect a local change, such as taking the posting
 * offline or favouriting it, without fetching the detail again.
 */
package com.garlatro.mmmanager.jobabout.job.entity;

import com.garlatro.netlib.BaseEntity;

/**
 * Body of one recruit or job-wanted detail (RecruitInfoEntity.details). Times are epoch seconds as
 * strings; isOff "1" online, "0" offline; isFavorite and followType "1"/"0" for the viewer.
 */
public class RecruitInfo extends BaseEntity {
    private String id;
    private String title;
    private String nums;
    private String deviceType;
    private String experience;
    private String areaName;
    private String price;
    private String description;
    private String browser;
    /**
     * Epoch-seconds strings; e.g. "1500000000" gives 1500000000000 ms after parsing and
     * multiplying by 1000.
     */
    private String createTime;
    private String updateTime;
    private String isOff;
    /**
     * "1" or "0". Setting them changes only this object, not the server.
     */
    private String isFavorite;
    private String followType;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Head count; the field carries the request's name "nums".
     */
    public String getNum() {
        return nums;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getExperience() {
        return experience;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getPrice() {
        return price;
    }

    public String getDescription() {
        return description;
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

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getIsOff() {
        return isOff;
    }

    public void setIsOff(String isOff) {
        this.isOff = isOff;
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
}
