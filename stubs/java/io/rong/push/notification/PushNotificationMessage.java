/*
 * Stand-in for the RongCloud push library (io.rong.push.notification.PushNotificationMessage):
 * not the vendor's code. What a push notification says about its message and sender.
 */
package io.rong.push.notification;

public class PushNotificationMessage {
    private final String pushFlag;
    private final String senderName;
    private final String senderPortrait;

    PushNotificationMessage(String pushFlag, String senderName, String senderPortrait) {
        this.pushFlag = pushFlag;
        this.senderName = senderName;
        this.senderPortrait = senderPortrait;
    }

    public String getPushFlag() {
        return pushFlag;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getSenderPortrait() {
        return senderPortrait;
    }
}
