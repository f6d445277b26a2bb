package com.garlatro.mmmanager.mall.entity;

import com.garlatro.mmmanager.common.UrlConstant;
import com.garlatro.netlib.BaseEntity;

/**
 * One picture of a goods detail; bigpath is the large picture's relative path.
 */
public class ShopPicArrBean extends BaseEntity {

    private String bigpath;

    /** The full URL of the large picture. */
    public String getBigpath() {
        return UrlConstant.BASE_IMAGE_URL + bigpath;
    }
}
