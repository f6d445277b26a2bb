package com.garlatro.mmmanager.live.entity;

/**
 * Answer to a live cover upload: the url of the stored picture.
 */
public class liveCoverEntity {

    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }
}
