/*
 * Carries a recruitment posting's fields on top of BaseRequest's uid and token, as plain getters
 * and setters with no checks. Pay and experience each come as a pair of strings (sprice/eprice and
 * syears/eyears), next to a single job_years string.
 */
package com.garlatro.mmmanager.publish.entity;

import com.garlatro.mmmanager.jobabout.job.entity.CityInfo;
import com.garlatro.mmmanager.model.request.BaseRequest;

import java.util.List;

/**
 * 招聘发布: what PublishRecruitActivity sends to publish a recruitment, and what the recruit editor
 * hands back (thisInfo) to fill the form again. duration_type 1 is short term (daily price in
 * sprice), 2 long term (sprice-eprice); is_operation 1 / 2 is whether an operation licence is
 * required. The caller's uid and token come from BaseRequest.
 */
public class PublishRecruitRequest extends BaseRequest {
    private String title;
    private String cid;
    private String parent_id;
    /**
     * cate_name, price and address have only getters, so they stay null unless something fills
     * them without a setter.
     */
    private String cate_name;
    private String cname;
    private String nums;
    /**
     * duration_type and is_operation are ints and default to 0, which is neither of the codes 1
     * and 2 listed above.
     */
    private int duration_type;
    /**
     * price has no setter; of the pay fields, only sprice and eprice can be set in code.
     */
    private String price;
    private String sprice;
    private String eprice;
    /**
     * job_years sits beside the syears/eyears pair; the class keeps all three and does not relate
     * them.
     */
    private String job_years;
    private String syears;
    private String eyears;
    private int is_operation;
    /**
     * The CityInfo list is stored and returned as the same object, so later edits to it show up in
     * this request.
     */
    private List<CityInfo> area_list;
    private String address;
    private String linkman;
    private String linktel;
    private String descr;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public String getCate_name() {
        return cate_name;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getNums() {
        return nums;
    }

    public void setNums(String nums) {
        this.nums = nums;
    }

    public int getDuration_type() {
        return duration_type;
    }

    public void setDuration_type(int duration_type) {
        this.duration_type = duration_type;
    }

    public String getPrice() {
        return price;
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

    public String getJob_years() {
        return job_years;
    }

    public void setJob_years(String job_years) {
        this.job_years = job_years;
    }

    public String getSyears() {
        return syears;
    }

    public void setSyears(String syears) {
        this.syears = syears;
    }

    public String getEyears() {
        return eyears;
    }

    public void setEyears(String eyears) {
        this.eyears = eyears;
    }

    /**
     * is_operation is an int here, while PublishJobRequest keeps a String of the same name.
     */
    public int getIs_operation() {
        return is_operation;
    }

    public void setIs_operation(int is_operation) {
        this.is_operation = is_operation;
    }

    public List<CityInfo> getArea_list() {
        return area_list;
    }

    public void setArea_list(List<CityInfo> area_list) {
        this.area_list = area_list;
    }

    public String getAddress() {
        return address;
    }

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

    /**
     * descr, like every text field here, is passed through without trimming or length checks.
     */
    public String getDescr() {
        return descr;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }
}
