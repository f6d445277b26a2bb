/*
 * Generic wrapper around an address_list field, reached through getList and setList, with the
 * element type chosen by the caller.
 */
package com.garlatro.mmmanager.mall.entity;

import com.garlatro.netlib.BaseEntity;

import java.util.List;

public class AddressListEntity<T> extends BaseEntity {

    private List<T> address_list;

    public List<T> getList() {
        return address_list;
    }

    public void setList(List<T> address_list) {
        this.address_list = address_list;
    }
}
