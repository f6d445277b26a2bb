package com.garlatro.mmmanager.util;

import android.util.Log;

import com.garlatro.mmmanager.BuildConfig;

/**
 * App-wide log helper under one tag. Verbose, info and debug lines are written only in debug
 * builds; warnings and errors are always written.
 */
public class DebugLog {

    private static final String TAG = "MMManager";

    private DebugLog() {
    }

    public static void logVerbose(Object msg) {
        if (BuildConfig.DEBUG) Log.v(TAG, String.valueOf(msg));
    }

    public static void logInfo(Object msg) {
        if (BuildConfig.DEBUG) Log.i(TAG, String.valueOf(msg));
    }

    public static void i(Object msg) {
        logInfo(msg);
    }

    public static void log(Object msg) {
        if (BuildConfig.DEBUG) Log.d(TAG, String.valueOf(msg));
    }

    public static void print(Object msg) {
        log(msg);
    }

    public static void w(Object msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public static void e(Object msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
