/*
 * Holds one job-wanted posting for a row of the user's release list. Every field, duration_type
 * included, is text with a plain getter and setter. RecruitItemInfo stores duration_type as an
 * int, so code that handles both row types must compare it differently, for example
 * "1".equals(getDuration_type()) here against a numeric test there.
 */
package com.garlatro.mmmanager.mine.minepublish.entity;

/**
 * One of the user's job-wanted postings in the "my releases" list; rtime is the last refresh time.
 */
public class WantedJobItemInfo {

    /**
     * Text id used to address this posting; null until set.
     */
    private String id;
    /**
     * Shown as received and may be null, so image loading must allow for a missing value.
     */
    private String icon;
    private String cname;
    private String linkman;
    private String job_years;
    private String address;
    /**
     * A String here, so a missing value is null rather than 0.
     */
    private String duration_type;
    /**
     * sprice and eprice stay as text; the row decides how to show them when either one is null.
     */
    private String sprice;
    private String eprice;
    /**
     * Text as received; nothing here turns it into a date.
     */
    private String rtime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getLinkman() {
        return linkman;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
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

    public String getDuration_type() {
        return duration_type;
    }

    public void setDuration_type(String duration_type) {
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
