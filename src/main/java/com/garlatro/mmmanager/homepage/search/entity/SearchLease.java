package com.garlatro.mmmanager.homepage.search.entity;

import java.io.Serializable;

/**
 * One lease hit of a keyword search (first rows of the 出租 block); leaseValue holds the comma-separated prices for the units in leaseType.
 */
public class SearchLease implements Serializable {
    private String id;
    private String title;
    private String icon;
    private String areaName;
    private String price;
    private String leaseType;
    private String leaseValue;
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

    public String getLeaseType() {
        return leaseType;
    }

    public String getLeaseValue() {
        return leaseValue;
    }

    public String getUpdateTime() {
        return updateTime;
    }
}
