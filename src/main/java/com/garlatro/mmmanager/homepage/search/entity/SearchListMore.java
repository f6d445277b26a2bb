/*
 * Serializable, read-only row for the full list of any search category. It holds the union of the
 * fields of the per-category hit types: recruit, job-seeking, lease, wanted, sale and purchase.
 */
package com.garlatro.mmmanager.homepage.search.entity;

import java.io.Serializable;

/**
 * One row of the full result list of one search category; which fields are set depends on the category.
 */
public class SearchListMore implements Serializable {
    /**
     * Every field is a String with only a getter.
     */
    private String id;
    private String title;
    private String icon;
    private String areaName;
    private String price;
    /**
     * deviceType and experience match the recruit and job-seeking hits.
     */
    private String deviceType;
    private String experience;
    /**
     * leaseType and leaseValue match SearchLease.
     */
    private String leaseType;
    private String leaseValue;
    /**
     * nums through timeLimit match the wanted hits.
     */
    private String nums;
    private String urgency;
    private String createTime;
    private String startTime;
    private String timeLimit;
    private String updateTime;

    public String getId() {
        return id;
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

    public String getDeviceType() {
        return deviceType;
    }

    public String getExperience() {
        return experience;
    }

    public String getLeaseType() {
        return leaseType;
    }

    public String getLeaseValue() {
        return leaseValue;
    }

    public String getNums() {
        return nums;
    }

    public String getUrgency() {
        return urgency;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTimeLimit() {
        return timeLimit;
    }

    public String getUpdateTime() {
        return updateTime;
    }
}
