package com.garlatro.mmmanager.mall.entity;

import com.garlatro.mmmanager.common.UrlConstant;
import com.garlatro.netlib.BaseEntity;

/**
 * The goods a detail page shows: names (goods, brand, category, spec), prices, sales count, the
 * new flag and the package it belongs to; pic is stored as a relative path.
 */
public class ShopInfoBean extends BaseEntity {

    private int id;
    private String name;
    private String bid; // shown as text (DetailsFragment setText)
    private String bname;
    private String cname;
    private String spec_desc;
    private float price;
    private String mktprice;
    private int buy_count;
    private int is_new;
    private String pic;
    private ShopPackageBean packageInfo;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getBid() {
        return bid;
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

    public String getMktprice() {
        return mktprice;
    }

    public int getBuy_count() {
        return buy_count;
    }

    public int getIs_new() {
        return is_new;
    }

    /** The full image URL (BASE_IMAGE_URL in front of the stored path). */
    public String getPic() {
        return UrlConstant.BASE_IMAGE_URL + pic;
    }

    public ShopPackageBean getPackageInfo() {
        return packageInfo;
    }
}
