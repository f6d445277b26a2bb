/*
 * Holds the SortEntity list; it stays null until set, and the getter returns the stored list
 * itself.
 */
package com.garlatro.mmmanager.filter.entity;

import com.garlatro.netlib.BaseEntity;

import java.util.List;

/**
 * The sort orders inside the orderby answer.
 */
public class SortListResponse extends BaseEntity {

    private List<SortEntity> list;

    public List<SortEntity> getList() {
        return list;
    }

    public void setList(List<SortEntity> list) {
        this.list = list;
    }
}
