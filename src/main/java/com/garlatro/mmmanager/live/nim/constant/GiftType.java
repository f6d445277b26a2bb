package com.garlatro.mmmanager.live.nim.constant;

/**
 * The gifts a viewer can send in a live room.
 */
public enum GiftType {
    ROSE("玫瑰"),
    CHOCOLATE("巧克力"),
    BEAR("小熊"),
    ICECREAM("冰淇淋");

    private final String title;

    GiftType(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
