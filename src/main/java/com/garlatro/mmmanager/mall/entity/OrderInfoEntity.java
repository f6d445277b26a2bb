/*
 * Groups one AddressInfoBean, one OrderInfoBean and a list of OrderShopBean goods. Each accessor
 * reads or writes its field directly, and unset fields stay null.
 */
package com.garlatro.mmmanager.mall.entity;

import com.garlatro.netlib.BaseEntity;

import java.util.List;

public class OrderInfoEntity extends BaseEntity {

    private AddressInfoBean addressInfo;
    private OrderInfoBean orderInfo;
    private List<OrderShopBean> goodsList;


    public OrderInfoBean getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderInfoBean orderInfo) {
        this.orderInfo = orderInfo;
    }

    public List<OrderShopBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<OrderShopBean> goodsList) {
        this.goodsList = goodsList;
    }

    public AddressInfoBean getAddressInfo() {
        return addressInfo;
    }

    public void setAddressInfo(AddressInfoBean addressInfo) {
        this.addressInfo = addressInfo;
    }
}
