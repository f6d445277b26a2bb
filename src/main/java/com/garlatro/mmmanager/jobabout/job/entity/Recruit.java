/*
 * Holds one row shared by the recruit and job-wanted lists, so it carries the fields of both. It
 * has a single price as well as an sprice/eprice pair with duration_type, and three time fields
 * (ctime, createTime, updateTime); a screen reads whichever the answer fills. Only updateTime,
 * isOff, selected and expanded have setters. A list screen can therefore change a row's online
 * state and refresh time in place, and track selection and expansion without reloading.
 */
package com.garlatro.mmmanager.jobabout.job.entity;

import com.garlatro.netlib.BaseEntity;

/**
 * One row of a recruit or job-wanted list (RecruitListEntity.thisList). Times are epoch seconds as
 * strings; isOff is "1" online and "0" offline; selected/expanded are list-screen state only.
 */
public class Recruit extends BaseEntity {
    private String id;
    private String param_id;
    private String title;
    private String nickname;
    private String icon;
    private String areaName;
    private String address;
    private String deviceType;
    private String cate_name;
    private String experience;
    private String job_years;
    private String price;
    private String sprice;
    private String eprice;
    private int duration_type;
    private String ctime;
    private String createTime;
    private String updateTime;
    /**
     * Compare as strings: "1".equals(getIsOff()) means online. A null from an absent field matches
     * neither "1" nor "0".
     */
    private String isOff;
    /**
     * Both start false on each new row.
     */
    private boolean selected;
    private boolean expanded;

    public String getId() {
        return id;
    }

    public String getParam_id() {
        return param_id;
    }

    public String getTitle() {
        return title;
    }

    public String getNickname() {
        return nickname;
    }

    public String getIcon() {
        return icon;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getAddress() {
        return address;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getCate_name() {
        return cate_name;
    }

    public String getExperience() {
        return experience;
    }

    public String getJob_years() {
        return job_years;
    }

    public String getPrice() {
        return price;
    }

    public String getSprice() {
        return sprice;
    }

    public String getEprice() {
        return eprice;
    }

    public int getDuration_type() {
        return duration_type;
    }

    public String getCtime() {
        return ctime;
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

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
