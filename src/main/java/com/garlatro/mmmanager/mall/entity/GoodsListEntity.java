package com.garlatro.mmmanager.mall.entity;

import com.garlatro.netlib.BaseEntity;

import java.util.List;

/**
 * Paged goods list (goods list, search): the goods under thisList, the next page and the goods
 * recommended beside them.
 */
public class GoodsListEntity extends BaseEntity {

    private int page;
    private List<GoodsListBean> thisList;
    private List<GoodsListBean> reclist;

    public int getPage() {
        return page;
    }

    public List<GoodsListBean> getThisList() {
        return thisList;
    }

    public List<GoodsListBean> getReclist() {
        return reclist;
    }
}
