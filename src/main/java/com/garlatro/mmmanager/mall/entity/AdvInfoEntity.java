package com.garlatro.mmmanager.mall.entity;

import com.garlatro.netlib.BaseEntity;

/**
 * One banner of the mall index: the page it opens, its title and its picture URL.
 */
public class AdvInfoEntity extends BaseEntity {

    private final String url;
    private final String title;
    private final String imgUrl;

    public AdvInfoEntity(String url, String title, String imgUrl) {
        this.url = url;
        this.title = title;
        this.imgUrl = imgUrl;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
