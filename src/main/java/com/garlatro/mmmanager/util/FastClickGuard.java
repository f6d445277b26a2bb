package com.garlatro.mmmanager.util;

import android.os.SystemClock;

/**
 * Ignores a second tap that follows the previous one too quickly.
 */
public class FastClickGuard {

    private static final long MIN_INTERVAL = 1000L;
    private static long lastClick;

    private FastClickGuard() {
    }

    /** True when this tap comes less than a second after the last accepted one. */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClick != 0 && now - lastClick < MIN_INTERVAL) return true;
        lastClick = now;
        return false;
    }
}
