/*
 * Holds one page of collected buy-car postings: the page number and that page's items.
 */
package com.garlatro.mmmanager.collection.entity;

import java.util.List;

/**
 * One page of collected buy-car postings.
 */
public class CollectBuyCarResponse {

    private int page;
    /**
     * Stays null unless set, so readers check it before iterating.
     */
    private List<MineBuyItemEntity> thisList;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public List<MineBuyItemEntity> getThisList() {
        return thisList;
    }

    public void setThisList(List<MineBuyItemEntity> thisList) {
        this.thisList = thisList;
    }
}
