/*
 * Read-only Serializable record of one sale hit. Compared with SearchBuy it adds an icon, and all
 * of its values are strings with getters only.
 */
package com.garlatro.mmmanager.homepage.search.entity;

import java.io.Serializable;

/**
 * One used-machine sale hit of a keyword search.
 */
public class SearchSell implements Serializable {
    private String id;
    private String title;
    private String icon;
    private String areaName;
    private String price;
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

    public String getUpdateTime() {
        return updateTime;
    }
}
