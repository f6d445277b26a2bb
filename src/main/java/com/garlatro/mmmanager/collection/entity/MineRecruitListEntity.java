/*
 * Holds one page of recruit items as a list, with the page number returned alongside it, through
 * plain setters and getters only.
 */
package com.garlatro.mmmanager.collection.entity;

import java.util.List;

public class MineRecruitListEntity{
    private List<MineRecruitItemEntity> thisList;

    private int page;

    public void setThisList(List<MineRecruitItemEntity> thisList) {
        this.thisList = thisList;
    }

    public List<MineRecruitItemEntity> getThisList() {
        return thisList;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPage() {
        return page;
    }
}
