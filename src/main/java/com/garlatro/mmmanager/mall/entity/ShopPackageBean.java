package com.garlatro.mmmanager.mall.entity;

import com.garlatro.netlib.BaseEntity;

/**
 * Pairs an int id, which is 0 when unset, with a saveprice value kept as text, so arithmetic needs
 * a parse.
 */
public class ShopPackageBean extends BaseEntity {

    private int id;

    private String saveprice;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSaveprice() {
        return saveprice;
    }

    public void setSaveprice(String saveprice) {
        this.saveprice = saveprice;
    }

}
