package com.garlatro.mmmanager.mall.entity;

import com.garlatro.netlib.BaseEntity;

/**
 * One recommendation line for the chosen machine: a title and its description.
 */
public class CarSubTitleBean extends BaseEntity {

    private String name;
    private String descr;

    public String getName() {
        return name;
    }

    public String getDescr() {
        return descr;
    }
}
