package com.garlatro.mmmanager.filter.entity;

import com.garlatro.mmmanager.dao.bean.BaseFilterEntity;

/**
 * One sort order of a list; key is the orderby value sent to the server ("price_asc", ...).
 * A kind of its own: the filter bar treats an ExperienceEntity as a work-experience pick.
 */
public class SortEntity extends BaseFilterEntity {
    private int id;
    private int parentid;
    private String name;
    private String key;

    public int getId() {
        return id;
    }

    public int getParentid() {
        return parentid;
    }

    public void setParentid(int parentid) {
        this.parentid = parentid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKey() {
        return key;
    }
}
