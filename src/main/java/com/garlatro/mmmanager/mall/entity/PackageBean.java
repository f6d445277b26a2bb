package com.garlatro.mmmanager.mall.entity;

import com.garlatro.netlib.BaseEntity;

import java.util.List;

/**
 * One package line of the cart: the package id, its price and the goods it holds; checked is the
 * line's pick state.
 */
public class PackageBean extends BaseEntity {

    private String id;
    private float price;
    private List<PackageListBean> list;
    private boolean checked;

    public String getId() {
        return id;
    }

    public float getPrice() {
        return price;
    }

    public List<PackageListBean> getList() {
        return list;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
