/*
 * Read-only record of one purchase-request hit, Serializable so it can be put in an Intent or a
 * Bundle; unlike the lease and recruit hits it has no icon.
 */
package com.garlatro.mmmanager.homepage.search.entity;

import java.io.Serializable;

/**
 * One purchase-request (求购) hit of a keyword search.
 */
public class SearchBuy implements Serializable {
    private String id;
    private String title;
    private String areaName;
    private String price;
    private String updateTime;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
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
