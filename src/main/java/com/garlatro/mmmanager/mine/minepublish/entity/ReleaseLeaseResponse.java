/*
 * Holds one page of lease listings as a BaseEntity bean: the page number and the list of
 * LeaseItemInfo rows, each exposed through a plain getter and setter.
 */
package com.garlatro.mmmanager.mine.minepublish.entity;

import com.garlatro.netlib.BaseEntity;

import java.util.List;

public class ReleaseLeaseResponse extends BaseEntity {

    private int page;
    private List<LeaseItemInfo> thisList;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public List<LeaseItemInfo> getThisList() {
        return thisList;
    }

    public void setThisList(List<LeaseItemInfo> thisList) {
        this.thisList = thisList;
    }

}
