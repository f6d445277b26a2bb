/*
 * Describes one order within a list: identifiers and status codes, an item count kept as text, a
 * float paid amount, the order's goods as OrderShopBean entries, a summary string, a payment type
 * and two boolean flags. Each accessor returns or stores its field unchanged, with no checks or
 * conversion. Accessor names keep the underscore field names, and the boolean fields use the is
 * prefix.
 */
package com.garlatro.mmmanager.mall.entity;

import com.garlatro.netlib.BaseEntity;

import java.util.List;

public class OrderListBean extends BaseEntity {

    private String order_id; // 订单id
    private int pay_status;// 支付状态
    /**
     * status is text while pay_status and ship_status are ints, so comparisons must use the
     * matching type for each.
     */
    private String status; // 状态
    private int ship_status;// 物流状态

    /**
     * Kept as a String, so arithmetic on the item count needs a parse first.
     */
    private String itemnum; // 总件数
    /**
     * A float cannot hold most decimal amounts exactly, so round before display or summing.
     */
    private float final_amount;// 实付金额
    /**
     * Stays null until set; callers that iterate it must check for null.
     */
    private List<OrderShopBean> goodslist;
    private String bnstr; // 订单基本信息（编号、时间、方式）
    private int payment_type;
    /**
     * A boolean, not text as the name might suggest; it is false unless set.
     */
    private boolean status_str;
    private boolean desc;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public int getPay_status() {
        return pay_status;
    }

    public void setPay_status(int pay_status) {
        this.pay_status = pay_status;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getShip_status() {
        return ship_status;
    }

    public void setShip_status(int ship_status) {
        this.ship_status = ship_status;
    }

    public String getItemnum() {
        return itemnum;
    }

    public void setItemnum(String itemnum) {
        this.itemnum = itemnum;
    }

    public float getFinal_amount() {
        return final_amount;
    }

    public void setFinal_amount(float final_amount) {
        this.final_amount = final_amount;
    }

    public String getBnstr() {
        return bnstr;
    }

    public void setBnstr(String bnstr) {
        this.bnstr = bnstr;
    }

    public int getPayment_type() {
        return payment_type;
    }

    public void setPayment_type(int payment_type) {
        this.payment_type = payment_type;
    }

    public boolean isStatus_str() {
        return status_str;
    }

    public void setStatus_str(boolean status_str) {
        this.status_str = status_str;
    }

    public boolean isDesc() {
        return desc;
    }

    public void setDesc(boolean desc) {
        this.desc = desc;
    }

    public List<OrderShopBean> getGoodslist() {
        return goodslist;
    }

    public void setGoodslist(List<OrderShopBean> goodslist) {
        this.goodslist = goodslist;
    }
}
