/*
 * Carries a page number and the PlayBackListEntity items for that page on top of BaseEntity; both
 * fields are plain properties with no checks, so thisList stays null until set.
 */
package com.garlatro.mmmanager.video.entity;

import com.garlatro.netlib.BaseEntity;

import java.util.List;

//档案回放列表返回的数据类
public class PlayBackListResponse extends BaseEntity {
    private int page;
    private List<PlayBackListEntity> thisList;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public List<PlayBackListEntity> getThisList() {
        return thisList;
    }

    public void setThisList(List<PlayBackListEntity> thisList) {
        this.thisList = thisList;
    }

}
