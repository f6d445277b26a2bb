package com.garlatro.mmmanager.im.receiver;

import android.content.Context;

import com.garlatro.mmmanager.util.BadgeCountStore;
import com.garlatro.mmmanager.util.DebugLog;

import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * @description 推送消息接收器 用于更新消息角标
 **/
public class IMNotificationReceiver extends PushMessageReceiver {
  int unread = BadgeCountStore.getCount();

  @Override public boolean onNotificationMessageArrived(Context context,
      PushNotificationMessage pushNotificationMessage) {

    unread += 1;
    ShortcutBadger.applyCount(context, unread);
    DebugLog.logVerbose(
        "" + pushNotificationMessage.getPushFlag() + " " + pushNotificationMessage.getSenderPortrait()
            + "  " + pushNotificationMessage.getSenderName() + "  " + unread);
    BadgeCountStore.setCount(unread);
    return false;
  }

  @Override
  public boolean onNotificationMessageClicked(Context context, PushNotificationMessage pushNotificationMessage) {
    DebugLog.logVerbose("");
    return false;
  }
}
