/*
 * Pairs an int p with a list of OrderListBean orders. p is 0 and thisList is null when never set.
 */
package com.garlatro.mmmanager.mall.entity;

import com.garlatro.netlib.BaseEntity;

import java.util.List;

public class OrderListEntity extends BaseEntity {

    private int p;

    private List<OrderListBean> thisList;

    public int getP() {
        return p;
    }

    public void setP(int p) {
        this.p = p;
    }

    public List<OrderListBean> getThisList() {
        return thisList;
    }

    public void setThisList(List<OrderListBean> thisList) {
        this.thisList = thisList;
    }

}
