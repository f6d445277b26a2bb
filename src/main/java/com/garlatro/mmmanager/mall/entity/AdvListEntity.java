package com.garlatro.mmmanager.mall.entity;

import com.garlatro.netlib.BaseEntity;

import java.util.List;

/**
 * Mall index response (store/index): the banners and the goods shown under them.
 */
public class AdvListEntity extends BaseEntity {

    private List<BannerList> bannerList;
    private List<GoodsListBean> thisList;

    public List<BannerList> getBannerList() {
        return bannerList;
    }

    public List<GoodsListBean> getThisList() {
        return thisList;
    }
}
