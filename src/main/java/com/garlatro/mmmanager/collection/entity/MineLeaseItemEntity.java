/*
 * Plain data holder for one collected lease row: sixteen String fields stored as given plus two
 * booleans that track the row while the list is in edit mode. No value is parsed or checked, so
 * the times and the price stay text, and every getter can return null until its setter runs.
 */
package com.garlatro.mmmanager.collection.entity;

/**
 * One collected lease posting as the favourites list returns it (id = the favourite, param_id = the
 * posting); expanded and selected hold the list's edit-mode state.
 */
public class MineLeaseItemEntity {

    private String id;
    private String param_id;
    private String title;
    private String icon;
    private String price;
    private String areaName;
    /**
     * leaseType and leaseValue are stored separately, and nothing here keeps them consistent, so
     * code that displays one together with the other must read both.
     */
    private String leaseType;
    private String leaseValue;
    /**
     * updateTime and ctime are both plain strings; sorting rows by them as text gives the right
     * order only if every value has the same fixed width, because "9" sorts after "10".
     */
    private String updateTime;
    /**
     * isOff is text, not a boolean, so any check on it is a string comparison that the reading
     * code makes, and that code must also handle null.
     */
    private String isOff;
    private String machine;
    private String bname;
    private String cname;
    private String city;
    private String joinname;
    private String ctime;
    /**
     * Both flags start false on each new instance and change only through their setters, so a
     * newly loaded row shows as neither expanded nor selected.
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

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getLeaseType() {
        return leaseType;
    }

    public void setLeaseType(String leaseType) {
        this.leaseType = leaseType;
    }

    public String getLeaseValue() {
        return leaseValue;
    }

    public void setLeaseValue(String leaseValue) {
        this.leaseValue = leaseValue;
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

    public String getMachine() {
        return machine;
    }

    public void setMachine(String machine) {
        this.machine = machine;
    }

    public String getBname() {
        return bname;
    }

    public void setBname(String bname) {
        this.bname = bname;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getJoinname() {
        return joinname;
    }

    public void setJoinname(String joinname) {
        this.joinname = joinname;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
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
