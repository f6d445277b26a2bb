/*
 * One page of device items with its page number.
 */
package com.garlatro.mmmanager.device.entity;

import com.garlatro.netlib.BaseEntity;

import java.util.ArrayList;
import java.util.List;

public class DeviceListInfoEntity extends BaseEntity {
    private int page;
    private List<DeviceItemEntity> thisList;

    public List<DeviceItemEntity> getThisList() {
        // A missing list yields a fresh empty list on each call, so callers never get null, but
        // items added to that result are not stored.
        if(thisList == null){
            return new ArrayList<>();
        }
        return thisList;
    }

    public void setThisList(List<DeviceItemEntity> thisList) {
        this.thisList = thisList;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
