package com.garlatro.mmmanager.mine.other.entity;

import java.io.Serializable;

/**
 * One shipping address of the user, as the address list answers it (/app/v1/address/index).
 * addr is the region text (province, city, area), address the street detail; def_addr is "1"
 * for the default address. Serializable because the list hands it to the edit screen.
 */
public class AddressInfo implements Serializable {
    private String id;
    private String ship_name;
    private String mobile;
    private String province;
    private String city;
    private String area;
    private String addr;
    private String address;
    private String def_addr;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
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
