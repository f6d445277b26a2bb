package com.garlatro.mmmanager.mall.entity;

import com.garlatro.mmmanager.common.UrlConstant;
import com.garlatro.netlib.BaseEntity;

/**
 * One goods category of the all-categories page: id, name and icon (relative path).
 */
public class AllSaleList extends BaseEntity {

    private int id;
    private String name;
    private String icon;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** The full image URL (BASE_IMAGE_URL in front of the stored path). */
    public String getIcon() {
        return UrlConstant.BASE_IMAGE_URL + icon;
    }
}
