/*
 * Carries cart data: a ShopGoodsEntity with package and goods lists, a float totalprice, two int
 * counts and a list of GoodsListBean under reclist. Each accessor just reads or writes its field,
 * with no validation or derived values.
 */
package com.garlatro.mmmanager.mall.entity;

import com.garlatro.netlib.BaseEntity;

import java.util.List;

public class CartEntity extends BaseEntity {

    private ShopGoodsEntity list;
    /**
     * A float cannot hold most decimal amounts exactly, so round before display or comparison.
     */
    private float totalprice;
    private int itemnums;
    private List<GoodsListBean> reclist;

    private int nums;

    public ShopGoodsEntity getList() {
        return list;
    }

    public void setList(ShopGoodsEntity list) {
        this.list = list;
    }

    public float getTotalprice() {
        return totalprice;
    }

    public void setTotalprice(float totalprice) {
        this.totalprice = totalprice;
    }

    public int getItemnums() {
        return itemnums;
    }

    public void setItemnums(int itemnums) {
        this.itemnums = itemnums;
    }

    public List<GoodsListBean> getReclist() {
        return reclist;
    }

    public void setReclist(List<GoodsListBean> reclist) {
        this.reclist = reclist;
    }

    public int getNums() {
        return nums;
    }

    public void setNums(int nums) {
        this.nums = nums;
    }
}
