/*
 * Stand-in for the RongCloud push library (io.rong.push.notification.PushMessageReceiver): not
 * the vendor's code. No push service exists here; a broadcast with one of the two actions below
 * (extras "pushFlag", "senderName", "senderPortrait") is handed to the app's receiver.
 */
package io.rong.push.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class PushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_MESSAGE_ARRIVED = "io.rong.push.intent.MESSAGE_ARRIVED";
    public static final String ACTION_MESSAGE_CLICKED = "io.rong.push.intent.MESSAGE_CLICKED";

    /** @return true when the app shows the notification itself */
    public abstract boolean onNotificationMessageArrived(Context context, PushNotificationMessage message);

    /** @return true when the app opens the screen itself */
    public abstract boolean onNotificationMessageClicked(Context context, PushNotificationMessage message);

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || intent.getAction() == null) {
            return;
        }
        PushNotificationMessage message = new PushNotificationMessage(intent.getStringExtra("pushFlag"),
                intent.getStringExtra("senderName"), intent.getStringExtra("senderPortrait"));
        if (ACTION_MESSAGE_ARRIVED.equals(intent.getAction())) {
            onNotificationMessageArrived(context, message);
        } else if (ACTION_MESSAGE_CLICKED.equals(intent.getAction())) {
            onNotificationMessageClicked(context, message);
        }
    }
}
