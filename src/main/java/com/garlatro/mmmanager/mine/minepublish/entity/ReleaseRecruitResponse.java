/*
 * Holds one page of recruit listings as a BaseEntity bean: the page number and the list of
 * RecruitItemInfo rows, each exposed through a plain getter and setter.
 */
package com.garlatro.mmmanager.mine.minepublish.entity;

import com.garlatro.netlib.BaseEntity;

import java.util.List;

public class ReleaseRecruitResponse extends BaseEntity {

    private int page;
    private List<RecruitItemInfo> thisList;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public List<RecruitItemInfo> getThisList() {
        return thisList;
    }

    public void setThisList(List<RecruitItemInfo> thisList) {
        this.thisList = thisList;
    }

}
