package com.garlatro.mmmanager.mall.entity;

import com.garlatro.netlib.BaseEntity;

import java.util.List;

/**
 * One goods package (set offer): name, package price, the saving against single purchase and the
 * goods it holds.
 */
public class PackageEntity extends BaseEntity {

    private String id;
    private String name;
    private float price;
    private String saveprice;
    private List<MealListBean> goodslist;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public float getPrice() {
        return price;
    }

    public String getSaveprice() {
        return saveprice;
    }

    public List<MealListBean> getGoodslist() {
        return goodslist;
    }
}
