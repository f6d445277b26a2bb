package com.garlatro.mmmanager.mall.entity;

import com.garlatro.netlib.BaseEntity;

/**
 * The product (one spec of a goods item) the spec sheet applies to: id, price, stock and spec text.
 */
public class ProductInfoBean extends BaseEntity {

    private int id;
    private float price;
    private int store;
    private String spec_desc;

    public int getId() {
        return id;
    }

    public float getPrice() {
        return price;
    }

    public int getStore() {
        return store;
    }

    public String getSpec_desc() {
        return spec_desc;
    }
}
