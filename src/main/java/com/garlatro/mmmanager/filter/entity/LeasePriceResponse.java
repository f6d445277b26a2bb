/*
 * Wraps a list of LeasePriceSelectorEntity items in a BaseEntity subclass, storing and returning
 * the list as given with no null handling.
 */
package com.garlatro.mmmanager.filter.entity;

import com.garlatro.netlib.BaseEntity;

import java.util.List;

public class LeasePriceResponse extends BaseEntity {


    private List<LeasePriceSelectorEntity> list;

    public List<LeasePriceSelectorEntity> getList() {
        return list;
    }

    public void setList(List<LeasePriceSelectorEntity> list) {
        this.list = list;
    }
}
