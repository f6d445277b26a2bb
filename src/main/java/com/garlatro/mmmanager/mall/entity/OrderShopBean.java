package com.garlatro.mmmanager.mall.entity;

import com.garlatro.mmmanager.common.UrlConstant;
import com.garlatro.netlib.BaseEntity;

/**
 * One goods line of a mall order: name, spec text, quantity and the goods / package it came from;
 * pic is stored as a relative path.
 */
public class OrderShopBean extends BaseEntity {

    private String goods_id;
    private String package_id;
    private String name;
    private String spec_desc;
    private int nums;
    private String pic;

    public String getGoods_id() {
        return goods_id;
    }

    public String getPackage_id() {
        return package_id;
    }

    public String getName() {
        return name;
    }

    public String getSpec_desc() {
        return spec_desc;
    }

    public int getNums() {
        return nums;
    }

    /** The full image URL (BASE_IMAGE_URL in front of the stored path). */
    public String getPic() {
        return UrlConstant.BASE_IMAGE_URL + pic;
    }
}
