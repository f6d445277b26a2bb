/*
 * Stand-in for the Umeng analytics SDK (com.umeng.analytics.MobclickAgent): not the vendor's code.
 * No analytics service exists here: events are counted in memory and page views are written to
 * the log, nothing leaves the device.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class MobclickAgent {
    private static final String TAG = "MobclickAgent";
    private static final Map<String, Integer> EVENTS = new HashMap<>();

    public static void onResume(Context context) {
        Log.d(TAG, "resume " + (context == null ? null : context.getClass().getName()));
    }

    public static void onPause(Context context) {
        Log.d(TAG, "pause " + (context == null ? null : context.getClass().getName()));
    }

    public static void onPageStart(String page) {
        Log.d(TAG, "page start " + page);
    }

    public static void onPageEnd(String page) {
        Log.d(TAG, "page end " + page);
    }

    public static void onEvent(Context context, String eventId) {
        synchronized (EVENTS) {
            Integer n = EVENTS.get(eventId);
            EVENTS.put(eventId, n == null ? 1 : n + 1);
        }
        Log.d(TAG, "event " + eventId);
    }

    public static void onEvent(Context context, String eventId, String label) {
        onEvent(context, eventId + "/" + label);
    }

    /** Nothing is held back for sending, so there is nothing to save. */
    public static void onKillProcess(Context context) {
    }
}
