/*
 * Read-only Serializable record of one recruit hit, with the same eight fields as SearchApply.
 * There are no setters, so values come only from code that writes the fields directly.
 */
package com.garlatro.mmmanager.homepage.search.entity;

import java.io.Serializable;

/**
 * One recruit hit of a keyword search (first rows of the 招聘 block).
 */
public class SearchRecruit implements Serializable {
    private String id;
    private String title;
    private String icon;
    private String areaName;
    /**
     * price is a string, not a number, so comparing or summing prices needs parsing first.
     */
    private String price;
    private String deviceType;
    private String experience;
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

    public String getUpdateTime() {
        return updateTime;
    }
}
