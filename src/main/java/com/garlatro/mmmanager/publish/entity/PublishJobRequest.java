/*
 * Holds the form values of a job-wanted posting on top of BaseRequest's uid and token, with no
 * behaviour beyond getters and setters. Most values are strings, while the chosen categories and
 * areas are lists and duration_type is an int.
 */
package com.garlatro.mmmanager.publish.entity;

import com.garlatro.mmmanager.jobabout.job.entity.CityInfo;
import com.garlatro.mmmanager.model.request.BaseRequest;

import java.util.List;

/**
 * 找工作发布: what PublishJobActivity sends to publish a job wanted, and what the apply editor hands
 * back (thisInfo) to fill the form again. cate_list / parent_list are the chosen device ids
 * (children / parents), duration_type 1 short term, 2 long term; sex and is_operation are "1" / "2".
 * The caller's uid and token come from BaseRequest.
 */
public class PublishJobRequest extends BaseRequest {
    private String linkman;
    private String linktel;
    private String age;
    /**
     * sex is a String here, so a missing value is null rather than 0.
     */
    private String sex;
    /**
     * icon, cate_name and address have getters but no setters, so code that fills the form through
     * setters leaves them null.
     */
    private String icon;
    /**
     * Lists are stored and returned as given, not copied: changing the list after setCate_list, or
     * the one getCate_list returns, changes this request.
     */
    private List<String> cate_list;
    private List<String> parent_list;
    private String cate_str;
    private String cate_name;
    private String job_years;
    private String years;
    private List<CityInfo> area_list;
    private String address;
    /**
     * duration_type is an int and reads 0 if it is never set.
     */
    private int duration_type;
    /**
     * sprice and eprice are separate strings; nothing here checks that one is below the other or
     * that either is numeric.
     */
    private String sprice;
    private String eprice;
    private String is_operation;
    private String descr;

    public String getLinkman() {
        return linkman;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public String getLinktel() {
        return linktel;
    }

    public void setLinktel(String linktel) {
        this.linktel = linktel;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getIcon() {
        return icon;
    }

    public List<String> getCate_list() {
        return cate_list;
    }

    public void setCate_list(List<String> cate_list) {
        this.cate_list = cate_list;
    }

    public List<String> getParent_list() {
        return parent_list;
    }

    public void setParent_list(List<String> parent_list) {
        this.parent_list = parent_list;
    }

    public String getCate_str() {
        return cate_str;
    }

    public void setCate_str(String cate_str) {
        this.cate_str = cate_str;
    }

    public String getCate_name() {
        return cate_name;
    }

    public String getJob_years() {
        return job_years;
    }

    public void setJob_years(String job_years) {
        this.job_years = job_years;
    }

    public String getYears() {
        return years;
    }

    public void setYears(String years) {
        this.years = years;
    }

    /**
     * As with the category lists, the CityInfo list is shared, not copied.
     */
    public List<CityInfo> getArea_list() {
        return area_list;
    }

    public void setArea_list(List<CityInfo> area_list) {
        this.area_list = area_list;
    }

    public String getAddress() {
        return address;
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

    /**
     * is_operation is a String here, unlike the int of the same name in PublishRecruitRequest.
     */
    public String getIs_operation() {
        return is_operation;
    }

    public void setIs_operation(String is_operation) {
        this.is_operation = is_operation;
    }

    public String getDescr() {
        return descr;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }
}
