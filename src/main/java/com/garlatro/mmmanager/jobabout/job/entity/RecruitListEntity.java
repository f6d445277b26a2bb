/*
 * One page of recruit results: the Recruit entries in thisList, plus a page number that
 * RecruitListFragment stores and sends back on its next load-more.
 */
package com.garlatro.mmmanager.jobabout.job.entity;

import com.garlatro.netlib.BaseEntity;

import java.util.List;

/**
 * 多招聘数据
 */

public class RecruitListEntity extends BaseEntity {
    private int page;
    private List<Recruit> thisList;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public List<Recruit> getThisList() {
        return thisList;
    }

    public void setThisList(List<Recruit> thisList) {
        this.thisList = thisList;
    }
}
