package com.garlatro.mmmanager.mall.entity;

import com.garlatro.netlib.BaseEntity;

/**
 * Where a mall order goes: the delivery address (ship_name, mobile, addr) or, for pick-up, the
 * depot (name, mobile, address, opening time).
 */
public class AddressInfoBean extends BaseEntity {

    private String ship_name;
    private String name;
    private String mobile;
    private String addr;
    private String address;
    private String time;

    public String getShip_name() {
        return ship_name;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddr() {
        return addr;
    }

    public String getAddress() {
        return address;
    }

    public String getTime() {
        return time;
    }
}
