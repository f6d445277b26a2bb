package com.garlatro.mmmanager.filter.entity;

import com.garlatro.netlib.BaseEntity;

/**
 * One way of pricing a lease: key is the pricing type sent to the server ("1" hourly, "2" per
 * shift, ...), name its unit label ("元/小时"), price the amount typed for it.
 */
public class LeasePriceSelectorEntity extends BaseEntity {
    private String key;
    private String name;
    private String price;
    private boolean checked;

    public LeasePriceSelectorEntity() {
    }

    public LeasePriceSelectorEntity(String price, String key, String name) {
        this.price = price;
        this.key = key;
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
