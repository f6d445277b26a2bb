package com.garlatro.mmmanager.mall.entity;

import com.garlatro.netlib.BaseEntity;

/**
 * Despite the field name thisList, this wraps a single CoupNowBean object, not a list.
 */
public class CoupListNowEntity extends BaseEntity {

    private CoupNowBean thisList;

    public CoupNowBean getThisList() {
        return thisList;
    }

    public void setThisList(CoupNowBean thisList) {
        this.thisList = thisList;
    }

}
