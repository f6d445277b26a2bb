/*
 * Holds one specification value as four strings: the value, its ID, a spec image and a goods
 * images string. Each getter returns its field unchanged, with no URL prefix or parsing, and each
 * setter stores its argument as is. The ID is text, so compare IDs with equals, not ==.
 */
package com.garlatro.mmmanager.mall.entity;

import com.garlatro.netlib.BaseEntity;

public class SpecValueBean extends BaseEntity {

    private String spec_value;
    private String spec_value_id;
    private String spec_image;
    private String spec_goods_images;

    public String getSpec_value() {
        return spec_value;
    }

    public void setSpec_value(String spec_value) {
        this.spec_value = spec_value;
    }

    public String getSpec_value_id() {
        return spec_value_id;
    }

    public void setSpec_value_id(String spec_value_id) {
        this.spec_value_id = spec_value_id;
    }

    public String getSpec_image() {
        return spec_image;
    }

    public void setSpec_image(String spec_image) {
        this.spec_image = spec_image;
    }

    public String getSpec_goods_images() {
        return spec_goods_images;
    }

    public void setSpec_goods_images(String spec_goods_images) {
        this.spec_goods_images = spec_goods_images;
    }

}
