/*
 * Holds one page of wanted-job items, a page number and an item list, each stored by reference and
 * returned as given through a plain setter and getter.
 */
package com.garlatro.mmmanager.collection.entity;

import java.util.List;

public class MineWantedJobListEntity {

    private List<MineWantedJobItemEntity> thisList;
    private int page;

    public void setThisList(List<MineWantedJobItemEntity> thisList) {
        this.thisList = thisList;
    }

    public List<MineWantedJobItemEntity> getThisList() {
        return thisList;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPage() {
        return page;
    }
}
