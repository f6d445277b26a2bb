package com.garlatro.mmmanager.mall.entity;

import com.garlatro.netlib.BaseEntity;

import java.util.List;

/**
 * One spec group of a goods item (id, name, memo) with the values to choose from.
 */
public class SpecBean extends BaseEntity {

    private String id;
    private String name;
    private String memo;
    private List<SpecValueBean> list;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMemo() {
        return memo;
    }

    public List<SpecValueBean> getList() {
        return list;
    }
}
