package com.garlatro.mmmanager.util;

import android.util.Log;

import com.garlatro.mmmanager.BuildConfig;

/**
 * Short log helper of the mall, job and publish screens; debug-level lines only in debug builds.
 */
public class LogUtil {

    private static final String TAG = "LogUtil";

    private LogUtil() {
    }

    public static void log(Object msg) {
        if (BuildConfig.DEBUG) Log.d(TAG, String.valueOf(msg));
    }

    public static void d(Object msg) {
        log(msg);
    }

    public static void debug(Object msg) {
        log(msg);
    }

    public static void print(Object msg) {
        log(msg);
    }

    public static void info(Object msg) {
        if (BuildConfig.DEBUG) Log.i(TAG, String.valueOf(msg));
    }

    public static void e(Object msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
