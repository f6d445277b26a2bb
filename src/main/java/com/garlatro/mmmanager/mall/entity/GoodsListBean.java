package com.garlatro.mmmanager.mall.entity;

import com.garlatro.mmmanager.common.UrlConstant;
import com.garlatro.netlib.BaseEntity;

/**
 * One goods item of the mall lists (index, search, category, recommendations); pic is stored as a
 * relative path.
 */
public class GoodsListBean extends BaseEntity {

    private String id;
    private String name;
    private String bname;
    private String cname;
    private String spec_desc;
    private float price;
    private int buy_count;
    private int is_hot;
    private String pic;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getBname() {
        return bname;
    }

    public String getCname() {
        return cname;
    }

    public String getSpec_desc() {
        return spec_desc;
    }

    public float getPrice() {
        return price;
    }

    public int getBuy_count() {
        return buy_count;
    }

    public int getIs_hot() {
        return is_hot;
    }

    /** The full image URL (BASE_IMAGE_URL in front of the stored path). */
    public String getPic() {
        return UrlConstant.BASE_IMAGE_URL + pic;
    }
}
