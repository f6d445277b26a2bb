package com.garlatro.mmmanager.util;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/**
 * Usage statistics through the analytics service (Umeng).
 */
public class AnalyticsUtil {

    private AnalyticsUtil() {
    }

    /** Counts one event with a readable label. */
    public static void onEventWithLabel(Context context, String eventId, String label) {
        MobclickAgent.onEvent(context, eventId, label);
    }

    /** Saves the pending statistics before the process is killed. */
    public static void onKillProcess(Context context) {
        MobclickAgent.onKillProcess(context);
    }
}
