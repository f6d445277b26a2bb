/*
 * Holds one recruit posting for a row of the user's release list, as plain fields with getters and
 * setters and no logic. All fields are text except duration_type, which is an int here. The
 * job-wanted row type keeps duration_type as a String, so code shared between the two types cannot
 * compare it the same way.
 */
package com.garlatro.mmmanager.mine.minepublish.entity;

/**
 * One of the user's recruit postings in the "my releases" list; rtime is the last refresh time.
 */
public class RecruitItemInfo {

    /**
     * Text id used to address this posting; null until set.
     */
    private String id;
    private String title;
    private String cate_name;
    private String job_years;
    private String address;
    /**
     * An int here, so a missing value reads as 0, not null; WantedJobItemInfo stores the same key
     * as text.
     */
    private int duration_type;
    /**
     * sprice and eprice are kept as text and not parsed, so row code decides how to join them and
     * what to show when one is null.
     */
    private String sprice;
    private String eprice;
    /**
     * Text as received; nothing here converts it to a date.
     */
    private String rtime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getRtime() {
        return rtime;
    }

    public void setRtime(String rtime) {
        this.rtime = rtime;
    }
}
