package com.garlatro.mmmanager.mall.entity;

import com.garlatro.netlib.BaseEntity;

/**
 * Product lookup response (store/getproductinfo): the product matching the chosen specs.
 */
public class ProductEntity extends BaseEntity {

    private ProductBean productInfo;

    public ProductBean getProductInfo() {
        return productInfo;
    }

    public static class ProductBean extends ProductInfoBean {
    }
}
