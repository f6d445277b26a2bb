/*
 * Read-only Serializable record of one wanted hit. Unlike the other hit types it carries no price
 * or icon. Instead it adds the quantity, the urgency, and the start, creation and time-limit
 * values that a rental request needs.
 */
package com.garlatro.mmmanager.homepage.search.entity;

import java.io.Serializable;

/**
 * One wanted (求租) hit of a keyword search; times are seconds in a string.
 */
public class SearchWanted implements Serializable {
    private String id;
    private String title;
    private String areaName;
    /**
     * nums is a count kept as a string, so parse it before comparing.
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

    public String getAreaName() {
        return areaName;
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
