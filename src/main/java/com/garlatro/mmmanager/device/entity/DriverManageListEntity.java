/*
 * One page of driver info records with its page number; getThisList returns null when no list was
 * set.
 */
package com.garlatro.mmmanager.device.entity;

import java.util.List;

public class DriverManageListEntity {
    private int page;
    private List<DriverInfoEntity> thisList;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public List<DriverInfoEntity> getThisList() {
        return thisList;
    }

    public void setThisList(List<DriverInfoEntity> thisList) {
        this.thisList = thisList;
    }
}
