package com.garlatro.mmmanager.mine.other.entity;

import java.util.List;

/**
 * Data of the address list answer (/app/v1/address/index): the user's addresses.
 */
public class MineAddressModel {
    private List<AddressInfo> address_list;

    public List<AddressInfo> getAddress_list() {
        return address_list;
    }

    public void setAddress_list(List<AddressInfo> address_list) {
        this.address_list = address_list;
    }
}
