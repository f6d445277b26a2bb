/*
 * Holds a single SortListResponse under the name list, with a plain getter and setter.
 */
package com.garlatro.mmmanager.filter.entity;

import com.garlatro.netlib.BaseEntity;

/**
 * 排序返回的结果
 */

public class SortResponse extends BaseEntity {

    private SortListResponse list;

    public SortListResponse getList() {
        return list;
    }

    public void setList(SortListResponse list) {
        this.list = list;
    }
}
