package com.garlatro.mmmanager.form.entity;

import com.garlatro.mmmanager.model.request.BaseRequest;

/**
 * A repair (action "repair") or maintenance (action "maintain") order sent from
 * MaintainFixFormActivity: the device (umid), the place (area / city ids and address), the contact,
 * the chosen fault tags and a memo. The caller's uid and token come from BaseRequest.
 */
public class MaintainFixRequest extends BaseRequest {
    private String action;
    private String umid;
    private String area;
    private String city;
    private String address;
    private String linkman;
    private String linktel;
    private String tags;
    private String memo;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getUmid() {
        return umid;
    }

    public void setUmid(String umid) {
        this.umid = umid;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }
}
