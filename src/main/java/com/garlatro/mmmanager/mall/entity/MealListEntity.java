package com.garlatro.mmmanager.mall.entity;

import com.garlatro.netlib.BaseEntity;

/**
 * Wraps one PackageEntity under thisInfo, with a plain getter and setter.
 */
public class MealListEntity extends BaseEntity {

    private PackageEntity thisInfo;

    public PackageEntity getThisInfo() {
        return thisInfo;
    }

    public void setThisInfo(PackageEntity thisInfo) {
        this.thisInfo = thisInfo;
    }

}
