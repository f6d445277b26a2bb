/*
 * Carries a sale listing for one device as text fields: the device and cid, the location (city and
 * area, each with a matching name field), dates and use time, the asking price, the invoice, a
 * contact and a description. Every field is a String with plain accessors and no checking, so
 * values such as price and use_time are passed as text exactly as set.
 */
package com.garlatro.mmmanager.model.request;

/**
 * Second-hand sale listing of one of the user's devices.
 */
public class SalePublishRequest extends BaseRequest {
    private String machine_id;
    private String cid;
    private String city;
    /**
     * city and area each travel with a _name field, so both the value and its text reach the
     * request.
     */
    private String city_name;
    private String area;
    private String area_name;
    private String date;
    private String use_time;
    /**
     * The price is text, so no rounding or number format is applied here. The caller decides how
     * it is written, for example "12000" or "12000.00".
     */
    private String price;
    private String invoice;
    private String linkman;
    private String linktel;
    private String descr;

    public String getMachine_id() {
        return machine_id;
    }

    public void setMachine_id(String machine_id) {
        this.machine_id = machine_id;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getUse_time() {
        return use_time;
    }

    public void setUse_time(String use_time) {
        this.use_time = use_time;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getInvoice() {
        return invoice;
    }

    public void setInvoice(String invoice) {
        this.invoice = invoice;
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

    public String getDescr() {
        return descr;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }
}
