package com.garlatro.mmmanager.util;

/**
 * Unread message count shown on the launcher icon and the message tab.
 */
public class BadgeCountStore {
    private static volatile int count;

    public static int getCount() {
        return count;
    }

    public static void setCount(int value) {
        count = value < 0 ? 0 : value;
    }
}
