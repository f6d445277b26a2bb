package com.garlatro.mmmanager.mall.entity;

import com.garlatro.netlib.BaseEntity;

/**
 * The machine the recommendations are made for: brand and model name.
 */
public class CarInfoBean extends BaseEntity {

    private String bname;
    private String name;

    public String getBname() {
        return bname;
    }

    public String getName() {
        return name;
    }
}
