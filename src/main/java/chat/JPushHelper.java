/*
 * Applies the user's push preferences to the JPush SDK. It reads three switches from the shared
 * preferences file named setting, then either stops push, or resumes it and installs a
 * notification builder whose defaults follow the sound and vibration switches. It keeps no state
 * of its own, so each call reads the stored values again.
 */
package chat;

import android.app.Notification;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

import com.garlatro.mmmanager.R;

public class JPushHelper {
    private static final String TAG = "JPushUtil";

    /**
     * Apply Push Settings
     * @param context
     */
    public static void applyPushSettings(Context context) {

        // Missing keys read as true, so with nothing stored yet the user gets notifications with
        // sound and vibration.
        SharedPreferences sp = context.getSharedPreferences("setting",Context.MODE_PRIVATE);
        boolean notice = sp.getBoolean("notice",true);
        boolean sound = sp.getBoolean("voice_reminder",true);
        boolean vibrate = sp.getBoolean("vibration_remind",true);

        Log.i(TAG, "notice: " + notice);
        Log.i(TAG, "sound: " + sound);
        Log.i(TAG, "vibrate: " + vibrate);

        // When notices are off, the sound and vibration switches are never applied, because push
        // is stopped as a whole.
        if (notice) {
            // 接收推送

            // 如果是被停止了，那么重新开始
            if (JPushInterface.isPushStopped(context)) {
                JPushInterface.resumePush(context);
            }

            BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(context);
            builder.statusBarDrawable = R.mipmap.ic_launchers;
            builder.notificationFlags = Notification.FLAG_AUTO_CANCEL;  //设置为自动消失
            // Lights are always on, and sound and vibration are OR-ed in below; for example, sound
            // on and vibrate off gives DEFAULT_LIGHTS | DEFAULT_SOUND.
            builder.notificationDefaults = Notification.DEFAULT_LIGHTS;


            if (sound) {
                builder.notificationDefaults |= Notification.DEFAULT_SOUND;
            }

            if (vibrate) {
                builder.notificationDefaults |= Notification.DEFAULT_VIBRATE;
            }

            // The builder is registered under id 1 and as the default, so it styles notifications
            // that ask for builder 1 as well as default notifications.
            JPushInterface.setPushNotificationBuilder(1, builder);
            JPushInterface.setDefaultPushNotificationBuilder(builder);

        }else{
            // 不接收推送
            JPushInterface.stopPush(context);
        }

    }



}
