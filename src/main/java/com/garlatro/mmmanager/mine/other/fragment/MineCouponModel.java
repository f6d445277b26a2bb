package com.garlatro.mmmanager.mine.other.fragment;

import java.io.Serializable;

/**
 * One coupon of the coupon list (/app/v1/store/getcouponlist): its amount off (money), the
 * order amount it needs (condition), its text and its end time ("yyyy-MM-dd HH:mm:ss").
 * Serializable because a picked coupon travels back to the order screen as "couponbean".
 */
public class MineCouponModel implements Serializable {
    private String id;
    private String name;
    private float money;
    private String condition;
    private String descr;
    private String etime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getMoney() {
        return money;
    }

    public void setMoney(float money) {
        this.money = money;
    }

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public String getDescr() {
        return descr;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }

    public String getEtime() {
        return etime;
    }

    public void setEtime(String etime) {
        this.etime = etime;
    }
}
