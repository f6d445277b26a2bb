/*
 * Stand-in for the JPush SDK (cn.jpush.android.api.JPushInterface): not the vendor's code.
 * No push service exists here: the settings the app makes are kept in memory for the process.
 * The constants are the broadcast action and extras that the app's push receiver reads.
 */
package cn.jpush.android.api;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class JPushInterface {
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    private static final Map<Integer, BasicPushNotificationBuilder> BUILDERS = new HashMap<>();
    private static boolean pushStopped;
    private static String resumedScreen;

    public static synchronized boolean isPushStopped(Context context) {
        return pushStopped;
    }

    public static synchronized void stopPush(Context context) {
        pushStopped = true;
    }

    public static synchronized void resumePush(Context context) {
        pushStopped = false;
    }

    public static synchronized void setPushNotificationBuilder(Integer id, BasicPushNotificationBuilder builder) {
        BUILDERS.put(id, builder);
    }

    /** The builder for notifications that name no builder id; kept under id 0. */
    public static synchronized void setDefaultPushNotificationBuilder(BasicPushNotificationBuilder builder) {
        BUILDERS.put(0, builder);
    }

    /** Screen statistics: the screen that is in front, kept in memory. */
    public static synchronized void onResume(Context context) {
        resumedScreen = context == null ? null : context.getClass().getName();
    }

    public static synchronized void onPause(Context context) {
        if (context != null && context.getClass().getName().equals(resumedScreen)) {
            resumedScreen = null;
        }
    }
}
