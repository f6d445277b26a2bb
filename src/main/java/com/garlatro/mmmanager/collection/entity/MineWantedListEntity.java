/*
 * Holds one page of wanted items as a list, with the page number returned alongside it, through
 * plain setters and getters.
 */
package com.garlatro.mmmanager.collection.entity;

import java.util.List;

public class MineWantedListEntity{
    private List<MineWantedItemEntity> thisList;

    private int page;

    public void setThisList(List<MineWantedItemEntity> thisList) {
        this.thisList = thisList;
    }

    public List<MineWantedItemEntity> getThisList() {
        return thisList;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPage() {
        return page;
    }
}
