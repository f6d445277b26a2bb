/*
 * Holds a single list of HotKeysBean entries under list, with a plain getter and setter.
 */
package com.garlatro.mmmanager.mall.entity;

import com.garlatro.netlib.BaseEntity;

import java.util.List;

public class HotListEntity extends BaseEntity {

    private List<HotKeysBean> list;

    public List<HotKeysBean> getList() {
        return list;
    }

    public void setList(List<HotKeysBean> list) {
        this.list = list;
    }

}
