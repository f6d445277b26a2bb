package com.garlatro.mmmanager.util;

import android.content.Context;
import android.provider.Settings;

/**
 * Identifies this device to the backend at login.
 */
public class DeviceUtil {

    private DeviceUtil() {
    }

    /** ANDROID_ID of the device (needs no permission); "" when the system has none. */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
