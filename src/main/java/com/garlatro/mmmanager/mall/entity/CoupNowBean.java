package com.garlatro.mmmanager.mall.entity;

import com.garlatro.netlib.BaseEntity;

/**
 * The coupon that applies to an order amount: id, name and the money it takes off.
 */
public class CoupNowBean extends BaseEntity {

    private String id;
    private String name;
    private float money;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public float getMoney() {
        return money;
    }
}
