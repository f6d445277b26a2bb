/*
 * Bundles one CarInfoBean with a list of CateBannerBean entries in catelist and a list of
 * CarSubTitleBean entries in list. Each accessor reads or writes its field directly, and any field
 * not set stays null.
 */
package com.garlatro.mmmanager.mall.entity;

import com.garlatro.netlib.BaseEntity;

import java.util.List;

public class RecommendListEntity extends BaseEntity {

    private CarInfoBean carInfo;
    private List<CateBannerBean> catelist;
    private List<CarSubTitleBean> list;

    public CarInfoBean getCarInfo() {
        return carInfo;
    }

    public void setCarInfo(CarInfoBean carInfo) {
        this.carInfo = carInfo;
    }

    public List<CateBannerBean> getCatelist() {
        return catelist;
    }

    public void setCatelist(List<CateBannerBean> catelist) {
        this.catelist = catelist;
    }

    public List<CarSubTitleBean> getList() {
        return list;
    }

    public void setList(List<CarSubTitleBean> list) {
        this.list = list;
    }
}
