/*
 * Gives the popup filter head holder type a fixed int value, read through getValue.
 */
package com.garlatro.mmmanager.filter.adapter;

public enum PopupFilterHolderType {

    HEAD_HOLDER(0xFFFF_FFFF);
    private final int value;

    PopupFilterHolderType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
