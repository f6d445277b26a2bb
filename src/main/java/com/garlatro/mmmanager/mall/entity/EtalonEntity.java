package com.garlatro.mmmanager.mall.entity;

import com.garlatro.netlib.BaseEntity;

import java.util.List;

/**
 * Pairs a list of SpecBean entries in specInfo with one ProductInfoBean in productInfo. Each
 * accessor reads or writes its field as is.
 */
public class EtalonEntity extends BaseEntity {

    private List<SpecBean> specInfo;
    private ProductInfoBean productInfo;

    public List<SpecBean> getSpecInfo() {
        return specInfo;
    }

    public void setSpecInfo(List<SpecBean> specInfo) {
        this.specInfo = specInfo;
    }

    public ProductInfoBean getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(ProductInfoBean productInfo) {
        this.productInfo = productInfo;
    }

}
