/*
 * Holds one page of lease items as a list, with the page number returned alongside it, through
 * plain setters and getters.
 */
package com.garlatro.mmmanager.collection.entity;

import java.util.List;

public class MineLeaseListEntity{
    private List<MineLeaseItemEntity> thisList;

    private int page;

    public void setThisList(List<MineLeaseItemEntity> thisList) {
        this.thisList = thisList;
    }

    public List<MineLeaseItemEntity> getThisList() {
        return thisList;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPage() {
        return page;
    }
}
