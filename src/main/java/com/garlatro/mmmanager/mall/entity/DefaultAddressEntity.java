package com.garlatro.mmmanager.mall.entity;

import com.garlatro.netlib.BaseEntity;

/**
 * Wraps a single AddressBean under a field named list, with a plain getter and setter.
 */
public class DefaultAddressEntity extends BaseEntity {

    private AddressBean list;

    public AddressBean getList() {
        return list;
    }

    public void setList(AddressBean list) {
        this.list = list;
    }
}
