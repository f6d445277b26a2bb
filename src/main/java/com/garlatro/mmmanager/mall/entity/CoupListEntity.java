/*
 * Holds a list of MineCouponModel items, a type from the mine package, under thisList with a plain
 * getter and setter.
 */
package com.garlatro.mmmanager.mall.entity;

import com.garlatro.mmmanager.mine.other.fragment.MineCouponModel;
import com.garlatro.netlib.BaseEntity;

import java.util.List;

public class CoupListEntity extends BaseEntity {

    private List<MineCouponModel> thisList;

    public List<MineCouponModel> getThisList() {
        return thisList;
    }

    public void setThisList(List<MineCouponModel> thisList) {
        this.thisList = thisList;
    }
}
