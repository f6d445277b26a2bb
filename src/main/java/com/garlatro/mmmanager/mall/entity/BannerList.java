package com.garlatro.mmmanager.mall.entity;

import com.garlatro.mmmanager.common.UrlConstant;
import com.garlatro.netlib.BaseEntity;

/**
 * One banner as the mall index sends it: title, link and picture (relative path).
 */
public class BannerList extends BaseEntity {

    private String title;
    private String url;
    private String pic;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    /** The full image URL (BASE_IMAGE_URL in front of the stored path). */
    public String getPic() {
        return UrlConstant.BASE_IMAGE_URL + pic;
    }
}
