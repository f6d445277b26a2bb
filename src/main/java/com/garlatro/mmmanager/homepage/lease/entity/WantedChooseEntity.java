/*
 * Plain data holder, built on BaseEntity, with eight string fields and one getter and setter per
 * field. Nothing here checks or converts a value, and each field stays null until its setter is
 * called.
 */
package com.garlatro.mmmanager.homepage.lease.entity;

import com.garlatro.netlib.BaseEntity;

public class WantedChooseEntity extends BaseEntity {

    /**
     * Every field is a String, including ctime and the three *_is_true values, so any parsing into
     * numbers, dates or booleans is left to the caller.
     */
    private String lease_type;
    private String choose_type;
    private String ctime;
    private String um_is_true;
    private String u_is_true;
    private String l_is_true;
    private String close_type;
    private String others;

    public String getU_is_true() {
        return u_is_true;
    }

    public void setU_is_true(String u_is_true) {
        this.u_is_true = u_is_true;
    }

    public String getUm_is_true() {
        return um_is_true;
    }

    public void setUm_is_true(String um_is_true) {
        this.um_is_true = um_is_true;
    }

    public String getOthers() {
        return others;
    }

    public void setOthers(String others) {
        this.others = others;
    }

    public String getLease_type() {
        return lease_type;
    }

    public void setLease_type(String lease_type) {
        this.lease_type = lease_type;
    }

    public String getChoose_type() {
        return choose_type;
    }

    public void setChoose_type(String choose_type) {
        this.choose_type = choose_type;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getL_is_true() {
        return l_is_true;
    }

    public void setL_is_true(String l_is_true) {
        this.l_is_true = l_is_true;
    }

    public String getClose_type() {
        return close_type;
    }

    public void setClose_type(String close_type) {
        this.close_type = close_type;
    }
}
