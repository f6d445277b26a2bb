/*
 * Holds one job-wanted posting read-only. It has getters only, so every value comes from the
 * parsed detail answer. Number-like values such as age, prices and rtime stay strings that callers
 * must parse. duration_type and userfav are ints, so an absent field reads as 0.
 */
package com.garlatro.mmmanager.jobabout.job.entity;

import com.garlatro.netlib.BaseEntity;

/**
 * One job-wanted posting as the detail answers it (JobInfoEntity.apply_info). rtime is epoch
 * seconds; sex "1" male; is_operation "1" holds an operation certificate; duration_type 1 short,
 * 2 long; userfav 1 when the viewer has favourited it.
 */
public class JobInfo extends BaseEntity {
    private String id;
    private String uid;
    private String linkman;
    private String linktel;
    private String sex;
    private String age;
    private String icon;
    private String cname;
    private String address;
    private String job_years;
    private int duration_type;
    /**
     * Start and end price as strings; either may be empty.
     */
    private String sprice;
    private String eprice;
    private String is_operation;
    private String descr;
    /**
     * Seconds string; e.g. "1500000000" must be parsed and multiplied by 1000 to give a
     * millisecond date.
     */
    private String rtime;
    private int userfav;

    public String getId() {
        return id;
    }

    public String getUid() {
        return uid;
    }

    public String getLinkman() {
        return linkman;
    }

    public String getLinktel() {
        return linktel;
    }

    public String getSex() {
        return sex;
    }

    public String getAge() {
        return age;
    }

    public String getIcon() {
        return icon;
    }

    public String getCname() {
        return cname;
    }

    public String getAddress() {
        return address;
    }

    public String getJob_years() {
        return job_years;
    }

    public int getDuration_type() {
        return duration_type;
    }

    public String getSprice() {
        return sprice;
    }

    public String getEprice() {
        return eprice;
    }

    public String getIs_operation() {
        return is_operation;
    }

    public String getDescr() {
        return descr;
    }

    public String getRtime() {
        return rtime;
    }

    public int getUserfav() {
        return userfav;
    }
}
