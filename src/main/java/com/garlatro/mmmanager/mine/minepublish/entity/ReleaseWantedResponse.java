/*
 * Holds one page of wanted listings as a BaseEntity bean: the page number and the list of
 * WantedItemInfo rows, each exposed through a plain getter and setter.
 */
package com.garlatro.mmmanager.mine.minepublish.entity;

import com.garlatro.netlib.BaseEntity;

import java.util.List;

public class ReleaseWantedResponse extends BaseEntity {

    private int page;
    private List<WantedItemInfo> thisList;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public List<WantedItemInfo> getThisList() {
        return thisList;
    }

    public void setThisList(List<WantedItemInfo> thisList) {
        this.thisList = thisList;
    }

}
