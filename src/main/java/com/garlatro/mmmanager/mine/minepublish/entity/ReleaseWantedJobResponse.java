/*
 * Holds one page of wanted-job results, a page number and a list of WantedJobItemInfo entries,
 * with plain getters and setters over BaseEntity.
 */
package com.garlatro.mmmanager.mine.minepublish.entity;

import com.garlatro.netlib.BaseEntity;

import java.util.List;

public class ReleaseWantedJobResponse extends BaseEntity {

    private int page;
    private List<WantedJobItemInfo> thisList;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public List<WantedJobItemInfo> getThisList() {
        return thisList;
    }

    public void setThisList(List<WantedJobItemInfo> thisList) {
        this.thisList = thisList;
    }

}
