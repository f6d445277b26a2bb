/*
 * Plain data holder for one favourites row: seven String fields stored as given plus two booleans
 * for list state. Nothing is parsed or validated, so price and updateTime stay text and any
 * formatting is left to whoever reads them; each getter returns null until its setter has run.
 */
package com.garlatro.mmmanager.collection.entity;

/**
 * One collected buy-car posting as the favourites list returns it (id = the favourite, car_id = the
 * posting); expanded and selected hold the list's edit-mode state.
 */
public class MineBuyItemEntity {

    private String id;
    private String car_id;
    private String title;
    private String areaName;
    private String price;
    private String updateTime;
    /**
     * isOff is text, not a boolean, so any check on it is a string comparison that the caller
     * makes, and the caller must also handle null.
     */
    private String isOff;
    /**
     * Both flags start false on each new instance and change only through setExpanded and
     * setSelected, so a freshly built list shows no row expanded or selected.
     */
    private boolean expanded;
    private boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCar_id() {
        return car_id;
    }

    public void setCar_id(String car_id) {
        this.car_id = car_id;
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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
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
