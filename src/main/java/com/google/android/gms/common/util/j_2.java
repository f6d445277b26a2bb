/*
 * Reads power state from the sticky battery broadcast and from PowerManager. a(Context) returns a
 * two-bit code: bit 1 is set when the screen is interactive, bit 0 when a power source is plugged
 * in, and -1 is returned when the context, application context or PowerManager is missing.
 * b(Context) returns the battery fraction, keeping it in c with the time it was read in b for one
 * minute. b(Context) is synchronized so those two statics change together.
 */
package com.google.android.gms.common.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;
import android.os.SystemClock;

public final class j_2 {
    private static long b;
    private static IntentFilter a = new IntentFilter("android.intent.action.BATTERY_CHANGED");
    private static float c = Float.NaN;

    @TargetApi(20)
    public static int a(Context context) {
        int screenOn = 0;
        if (context == null) {
            return -1;
        }
        if (context.getApplicationContext() == null) {
            return -1;
        }
        boolean plugged;
        // Registering a null receiver returns the current sticky battery Intent without
        // subscribing to later updates.
        Intent registerReceiver = context.getApplicationContext().registerReceiver(null, a);
        // AC, USB or wireless power source
        if (((registerReceiver == null ? 0 : registerReceiver.getIntExtra("plugged", 0)) & 7) == 0) {
            plugged = false;
        } else {
            plugged = true;
        }
        PowerManager powerManager = (PowerManager) context.getSystemService("power");
        if (powerManager == null) {
            return -1;
        }
        int pluggedBit = plugged ? 1 : 0;
        if (a(powerManager)) {
            screenOn = 1;
        }
        // For example, screen on and unplugged gives (1 << 1) | 0 = 2, and screen off and plugged
        // in gives 1.
        return (screenOn << 1) | pluggedBit;
    }

    @TargetApi(20)
    public static boolean a(PowerManager pm) {
        return s_2.i() ? pm.isInteractive() : pm.isScreenOn();
    }

    public static synchronized float b(Context context) {
        // reuse the cached level for up to a minute
        if (SystemClock.elapsedRealtime() - b < 60000 && !Float.isNaN(c)) {
            return c;
        }
        Intent registerReceiver = context.getApplicationContext().registerReceiver(null, a);
        if (registerReceiver != null) {
            // Divides level by scale, for example 45 / 100 = 0.45. When the sticky Intent is null,
            // the previous value is kept and may still be NaN, but the timestamp is updated
            // anyway.
            c = ((float) registerReceiver.getIntExtra("level", -1)) / registerReceiver.getIntExtra("scale", -1);
        }
        b = SystemClock.elapsedRealtime();
        return c;
    }
}
