/*
 * A read-only order header: private fields with getters only and no setters, so values come from
 * whatever fills the object and callers just read them. Money fields are strings while state
 * fields are ints or strings, so each needs its own handling.
 */
package com.garlatro.mmmanager.mall.entity;

import com.garlatro.netlib.BaseEntity;

/**
 * Header of one mall order: its state (status "active"/"finish"/"dead", payment type 0 online /
 * 1 offline, pay and ship states), amounts, invoice, memo, the pick-up contact and the creation
 * time in seconds.
 */
public class OrderInfoBean extends BaseEntity {

    private String order_id;
    private String status;
    /**
     * 0 is online and 1 offline per the class note; no other value is mapped here.
     */
    private int payment_type;
    private String payment_name;
    private int pay_status;
    private int ship_status;
    private int ship_type;
    private String ship_name;
    private String ship_mobile;
    /**
     * Seconds, not milliseconds: multiply by 1000 before using it where milliseconds are expected,
     * so 1,700,000,000 s becomes 1,700,000,000,000 ms.
     */
    private long ctime;
    private boolean is_tax;
    private String tax_company;
    /**
     * The amounts here are strings, so callers must parse them, for example "12.50" to 12.5,
     * before any arithmetic or comparison.
     */
    private String savemoney;
    private String payed;
    private String total_amount;
    private String memo;

    public String getOrder_id() {
        return order_id;
    }

    public String getStatus() {
        return status;
    }

    public int getPayment_type() {
        return payment_type;
    }

    public String getPayment_name() {
        return payment_name;
    }

    public int getPay_status() {
        return pay_status;
    }

    public int getShip_status() {
        return ship_status;
    }

    public int getShip_type() {
        return ship_type;
    }

    public String getShip_name() {
        return ship_name;
    }

    public String getShip_mobile() {
        return ship_mobile;
    }

    public long getCtime() {
        return ctime;
    }

    public boolean is_tax() {
        return is_tax;
    }

    public String getTax_company() {
        return tax_company;
    }

    public String getSavemoney() {
        return savemoney;
    }

    public String getPayed() {
        return payed;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public String getMemo() {
        return memo;
    }
}
