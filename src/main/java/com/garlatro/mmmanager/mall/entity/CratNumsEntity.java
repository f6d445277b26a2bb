package com.garlatro.mmmanager.mall.entity;

import com.garlatro.netlib.BaseEntity;

/**
 * Number of goods in the cart (carts/getCartNums), as the badge shows it.
 */
public class CratNumsEntity extends BaseEntity {

    private String nums;

    public String getNums() {
        return nums;
    }
}
