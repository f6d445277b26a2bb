package com.garlatro.mmmanager.filter.entity;

import com.garlatro.netlib.BaseEntity;

/**
 * A price typed on the pay keyboard: type is the pricing unit's code ("0" negotiable, "1" per day,
 * ...), unit its label, price the amount.
 */
public class PayEntity extends BaseEntity {
    private String type;
    private String unit;
    private String price;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
