/*
 * Holds a single list of AllSaleList items under thisList, with a plain getter and setter.
 */
package com.garlatro.mmmanager.mall.entity;

import com.garlatro.netlib.BaseEntity;

import java.util.List;

public class AllSaleListEntity extends BaseEntity {

    private List<AllSaleList> thisList;

    public List<AllSaleList> getThisList() {
        return thisList;
    }

    public void setThisList(List<AllSaleList> thisList) {
        this.thisList = thisList;
    }
}
