/*
 * Stand-in for the JPush SDK (cn.jpush.android.api.BasicPushNotificationBuilder): not the
 * vendor's code. The look of push notifications: small icon, Notification flags and defaults.
 */
package cn.jpush.android.api;

import android.content.Context;

public class BasicPushNotificationBuilder {
    public int statusBarDrawable;
    public int notificationFlags;
    public int notificationDefaults;

    public BasicPushNotificationBuilder(Context context) {
    }
}
