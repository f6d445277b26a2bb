package com.garlatro.mmmanager.mall.entity;

import com.garlatro.netlib.BaseEntity;

import java.util.Map;

/**
 * Holds goods and packages as maps keyed by String. As with any Map, putting a second entry under
 * an existing key replaces the first. Both maps are null until set.
 */
public class SendCartData extends BaseEntity {

    private Map<String, ShopGoodsBean> goods;
    private Map<String, PackageBean> packages;

    public Map<String, ShopGoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(Map<String, ShopGoodsBean> goods) {
        this.goods = goods;
    }

    public Map<String, PackageBean> getPackages() {
        return packages;
    }

    public void setPackages(Map<String, PackageBean> packages) {
        this.packages = packages;
    }

}
