/*
 * Same shape as the playback list response but for VideoEntity items: a page number plus the list
 * for that page, both unset (0 and null) until the setters run.
 */
package com.garlatro.mmmanager.video.entity;

import com.garlatro.netlib.BaseEntity;

import java.util.List;

public class VideoResponse  extends BaseEntity {
    private int page;
    private List<VideoEntity> thisList;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public List<VideoEntity> getThisList() {
        return thisList;
    }

    public void setThisList(List<VideoEntity> thisList) {
        this.thisList = thisList;
    }

}
