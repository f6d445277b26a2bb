/*
 * Carries one shipping address as text fields: the recipient name and mobile, the province, city
 * and area, the street address and the default flag. Every field is a String with plain accessors
 * and no checks, so blanks and nulls pass through exactly as given.
 */
package com.garlatro.mmmanager.model.request;

/**
 * Adds or edits (address_id set) one shipping address of the user; def_addr "1" makes it the
 * default.
 */
public class MineAddAddressRequest extends BaseRequest {
    /**
     * Stays null when setAddress_id is never called.
     */
    private String address_id;
    private String ship_name;
    private String mobile;
    private String province;
    private String city;
    private String area;
    private String address;
    /**
     * Kept as a String flag, not a boolean. Callers set the text themselves, such as "1" to mark
     * the default.
     */
    private String def_addr;

    public String getAddress_id() {
        return address_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public String getShip_name() {
        return ship_name;
    }

    public void setShip_name(String ship_name) {
        this.ship_name = ship_name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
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

    public String getDef_addr() {
        return def_addr;
    }

    public void setDef_addr(String def_addr) {
        this.def_addr = def_addr;
    }
}
