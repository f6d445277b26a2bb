/*
 * Stand-in for com.baiiu.filter.util.CommonUtil (baiiu's DropDownMenu filter library, which no
 * registry serves). Written from the app's calls: tells a second tap that follows the previous one
 * too closely.
 */
package com.baiiu.filter.util;

import android.os.SystemClock;

public class CommonUtil {
    private static final long MIN_INTERVAL_MS = 300;
    private static long lastClickTime;

    public static boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = lastClickTime != 0 && now - lastClickTime < MIN_INTERVAL_MS;
        lastClickTime = now;
        return fast;
    }
}
