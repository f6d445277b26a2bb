/*
 * Holds the list of filter groups; each FilterListEntity supplies the decorated title and entries
 * stamped with its group values.
 */
package com.garlatro.mmmanager.filter.entity;

import com.garlatro.netlib.BaseEntity;

import java.util.List;

/**
 * 过滤接口返回的data内容
 */

public class FilterResponse extends BaseEntity {

    private List<FilterListEntity> list;

    public List<FilterListEntity> getList() {
        return list;
    }

    public void setList(List<FilterListEntity> list) {
        this.list = list;
    }


}
