package com.garlatro.mmmanager.mall.entity;

import com.garlatro.netlib.BaseEntity;

/**
 * One delivery address of the user: consignee, phone, the region text (addr) and the street
 * (address); def_addr is 1 for the default address. checked is the row's pick state in a list.
 */
public class AddressBean extends BaseEntity {

    private int id;
    private String ship_name;
    private String mobile;
    private String addr;
    private String address;
    private int def_addr;
    private boolean checked;

    public int getId() {
        return id;
    }

    public String getShip_name() {
        return ship_name;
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

    public int getDef_addr() {
        return def_addr;
    }

    public void setDef_addr(int def_addr) {
        this.def_addr = def_addr;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
