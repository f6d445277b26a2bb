/*
 * Holds one page of collected buy items plus a page number; CollectionBuyCarFragment copies that
 * number into the page it sends on load-more.
 */
package com.garlatro.mmmanager.collection.entity;

import java.util.List;

public class MineBuyListEntity{
    private List<MineBuyItemEntity> thisList;

    private int page;

    public void setThisList(List<MineBuyItemEntity> thisList) {
        this.thisList = thisList;
    }

    public List<MineBuyItemEntity> getThisList() {
        return thisList;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPage() {
        return page;
    }

}
