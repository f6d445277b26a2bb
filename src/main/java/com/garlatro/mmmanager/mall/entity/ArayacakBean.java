package com.garlatro.mmmanager.mall.entity;

import com.garlatro.netlib.BaseEntity;

/**
 * One pick-up point (depot): name, address, phone and opening notes; checked is the row's pick
 * state in the list.
 */
public class ArayacakBean extends BaseEntity {

    private int id;
    private String name;
    private String address;
    private String mobile;
    private String descr;
    private boolean checked;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getMobile() {
        return mobile;
    }

    public String getDescr() {
        return descr;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
