/*
 * Combines an int ishave, one ShopInfoBean and a list of ShopPicArrBean pictures, with plain
 * accessors. toString prints all three for logging or debugging.
 */
package com.garlatro.mmmanager.mall.entity;

import com.garlatro.netlib.BaseEntity;

import java.util.List;

public class ShopDetailsEntity extends BaseEntity {

    private int ishave;

    private ShopInfoBean thisInfo;
    private List<ShopPicArrBean> picArr;

    public int getIshave() {
        return ishave;
    }

    public void setIshave(int ishave) {
        this.ishave = ishave;
    }

    public ShopInfoBean getThisInfo() {
        return thisInfo;
    }

    public void setThisInfo(ShopInfoBean thisInfo) {
        this.thisInfo = thisInfo;
    }

    public List<ShopPicArrBean> getPicArr() {
        return picArr;
    }

    public void setPicArr(List<ShopPicArrBean> picArr) {
        this.picArr = picArr;
    }

    /**
     * Concatenates the fields; thisInfo and picArr print through their own toString, and null
     * fields print as null.
     */
    @Override
    public String toString() {
        return "ShopDetailsEntity{" +
                "ishave=" + ishave +
                ", thisInfo=" + thisInfo +
                ", picArr=" + picArr +
                '}';
    }
}
