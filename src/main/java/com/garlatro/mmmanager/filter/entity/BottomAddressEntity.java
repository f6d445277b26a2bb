/*
 * Adds to a filter entity a list of addresses whose parent id is this entity's id, loaded lazily
 * from the address DAO helper on first read.
 */
package com.garlatro.mmmanager.filter.entity;

import com.garlatro.mmmanager.dao.bean.AddressEntity;
import com.garlatro.mmmanager.dao.bean.BaseFilterEntity;

import dao.AddressDaoHelper;

import java.util.List;

public abstract class BottomAddressEntity extends BaseFilterEntity {

    private List<AddressEntity> addressEntityList;

    public  BottomAddressEntity() {
    }

    public List<AddressEntity> getAddressEntityList() {
        // The lookup runs only while the field is null, so a list passed to the setter or an
        // earlier result is returned without another query; getId() becomes a string by
        // concatenation with "".
        if (addressEntityList == null) {
            addressEntityList = AddressDaoHelper.getInstance().findByParentId("" + getId());
        }
        return addressEntityList;
    }

    public void setAddressEntityList(List<AddressEntity> addressEntityList) {
        this.addressEntityList = addressEntityList;
    }
}
