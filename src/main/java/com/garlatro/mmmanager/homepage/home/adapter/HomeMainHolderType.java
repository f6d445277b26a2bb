/*
 * Kinds of rows in the home page list. Each constant carries a string equal to its own name, which
 * getValue returns.
 */
package com.garlatro.mmmanager.homepage.home.adapter;

/**
 * 首页各种类型的holder
 */
public enum HomeMainHolderType {
    BANNER_HOLDER("BANNER_HOLDER"),
    SQUARE_HOLDER("SQUARE_HOLDER"),
    BORROW_TOP("BORROW_TOP"),
    RECRUIT_TOP("RECRUIT_TOP"),
    ON_RMPTY("ON_RMPTY"),
    LEASE_TOP("LEASE_TOP");

    private final String value;

    private HomeMainHolderType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
