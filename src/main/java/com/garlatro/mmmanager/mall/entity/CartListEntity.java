package com.garlatro.mmmanager.mall.entity;

import com.garlatro.netlib.BaseEntity;

import java.util.List;

/**
 * Holds a single list of CartBean entries under thisList, with a plain getter and setter.
 */
public class CartListEntity extends BaseEntity {

    private List<CartBean> thisList;

    public List<CartBean> getThisList() {
        return thisList;
    }

    public void setThisList(List<CartBean> thisList) {
        this.thisList = thisList;
    }

}
