package com.garlatro.mmmanager.mall.entity;

import com.garlatro.mmmanager.common.UrlConstant;
import com.garlatro.netlib.BaseEntity;

/**
 * One goods item inside a package: brand, category and spec text; pic is stored as a relative
 * path.
 */
public class MealListBean extends BaseEntity {

    private String bname;
    private String cname;
    private String pdt_desc;
    private String pic;

    public String getBname() {
        return bname;
    }

    public String getCname() {
        return cname;
    }

    public String getPdt_desc() {
        return pdt_desc;
    }

    /** The full image URL (BASE_IMAGE_URL in front of the stored path). */
    public String getPic() {
        return UrlConstant.BASE_IMAGE_URL + pic;
    }
}
