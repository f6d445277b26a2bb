/*
 * Plain data holder for one collected wanted row: ten String fields stored as given plus two
 * booleans for the list's edit mode. Nothing is parsed or validated, so counts, times and the off
 * flag all stay text and may be null.
 */
package com.garlatro.mmmanager.collection.entity;

/**
 * One collected wanted posting as the favourites list returns it (id = the favourite, param_id = the
 * posting); expanded and selected hold the list's edit-mode state.
 */
public class MineWantedItemEntity {

    private String id;
    private String param_id;
    private String title;
    private String areaName;
    /**
     * nums is a String, so any arithmetic on it needs parsing first, and an empty or non-numeric
     * value fails at that parsing step, not here.
     */
    private String nums;
    private String urgency;
    private String timeLimit;
    /**
     * createTime and updateTime are independent strings, and nothing here keeps updateTime at or
     * after createTime.
     */
    private String createTime;
    private String updateTime;
    /**
     * isOff is compared as a string by whatever code reads it, and that code must also handle the
     * null case.
     */
    private String isOff;
    /**
     * Both flags start false on each new instance and change only through setExpanded and
     * setSelected.
     */
    private boolean expanded;
    private boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getParam_id() {
        return param_id;
    }

    public void setParam_id(String param_id) {
        this.param_id = param_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getNums() {
        return nums;
    }

    public void setNums(String nums) {
        this.nums = nums;
    }

    public String getUrgency() {
        return urgency;
    }

    public void setUrgency(String urgency) {
        this.urgency = urgency;
    }

    public String getTimeLimit() {
        return timeLimit;
    }

    public void setTimeLimit(String timeLimit) {
        this.timeLimit = timeLimit;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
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

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
