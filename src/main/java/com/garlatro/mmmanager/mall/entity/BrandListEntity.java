package com.garlatro.mmmanager.mall.entity;

import com.garlatro.netlib.BaseEntity;

import java.util.List;

/**
 * Goods brand list response (appaction/getgoodsbrand): the brands under list.
 */
public class BrandListEntity extends BaseEntity {

    private List<BrandBean> list;

    public List<BrandBean> getList() {
        return list;
    }
}
