/*
 * Holds lists of PackageBean and ShopGoodsBean. The package accessors are named getPackageX and
 * setPackageX while the field is called packages.
 */
package com.garlatro.mmmanager.mall.entity;

import com.garlatro.netlib.BaseEntity;

import java.util.List;

public class ShopGoodsEntity extends BaseEntity {

    private List<PackageBean> packages;
    private List<ShopGoodsBean> goods;

    public List<PackageBean> getPackageX() {
        return packages;
    }

    public void setPackageX(List<PackageBean> packages) {
        this.packages = packages;
    }

    public List<ShopGoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<ShopGoodsBean> goods) {
        this.goods = goods;
    }

}
