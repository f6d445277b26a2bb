/*
 * Plain data holder for one collected recruit row: String fields and one int stored as given, plus
 * two booleans for the list's edit mode. Nothing is parsed or checked; each getter returns exactly
 * what its setter stored.
 */
package com.garlatro.mmmanager.collection.entity;

/**
 * One collected recruit posting as the favourites list returns it; expanded and selected hold the
 * list's edit-mode state.
 */
public class MineRecruitItemEntity {

    private String id;
    private String param_id;
    private String title;
    private String cate_name;
    private String job_years;
    private String address;
    /**
     * Held as an int that defaults to 0 when it is never set, while MineWantedJobItemEntity keeps
     * duration_type as a String; moving a value between the two needs an explicit conversion, and
     * Integer.parseInt throws on null or non-numeric text.
     */
    private int duration_type;
    /**
     * sprice and eprice are separate strings with no check that one is below the other; compared
     * as text, "9" ranks above "10", so a numeric comparison must parse them first.
     */
    private String sprice;
    private String eprice;
    private String ctime;
    /**
     * Both flags start false on each new instance and change only through their setters.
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

    public String getCate_name() {
        return cate_name;
    }

    public void setCate_name(String cate_name) {
        this.cate_name = cate_name;
    }

    public String getJob_years() {
        return job_years;
    }

    public void setJob_years(String job_years) {
        this.job_years = job_years;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getDuration_type() {
        return duration_type;
    }

    public void setDuration_type(int duration_type) {
        this.duration_type = duration_type;
    }

    public String getSprice() {
        return sprice;
    }

    public void setSprice(String sprice) {
        this.sprice = sprice;
    }

    public String getEprice() {
        return eprice;
    }

    public void setEprice(String eprice) {
        this.eprice = eprice;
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
