/*
 * Carries a repair order for one device as plain text: the device by machine_id, the place as
 * city, area and address, a contact person and phone, the appointment time and a free-text memo.
 * Every field is a String read and set through plain accessors with no checking, so null or empty
 * values pass through unchanged.
 */
package com.garlatro.mmmanager.model.request;

/**
 * Repair order for one device: where, when and whom to contact, and what is wrong (memo).
 */
public class FixPublishRequest extends BaseRequest {
    private String machine_id;
    private String city;
    private String area;
    private String address;
    private String linkman;
    private String linktel;
    /**
     * The appointment time is kept as text, and no format is enforced here, so the caller decides
     * how it is written.
     */
    private String maketime;
    private String memo;

    public String getMachine_id() {
        return machine_id;
    }

    public void setMachine_id(String machine_id) {
        this.machine_id = machine_id;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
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

    public String getMaketime() {
        return maketime;
    }

    public void setMaketime(String maketime) {
        this.maketime = maketime;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }
}
