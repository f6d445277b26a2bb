/*
 * Static getters for the app's version name, the OS release, the device brand and model, and a
 * device id taken from DeviceUtil.
 */
package com.garlatro.mmmanager.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * App and device facts sent with login and feedback requests.
 */
public class AppInfoUtil {

    private AppInfoUtil() {
    }

    /** versionName of the installed app; "" when unknown. */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // versionName may itself be null in the package info, so null is mapped to "" the same
            // way as the not-found case.
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getDeviceId(Context context) {
        // Only forwards the call, so the id has whatever format and rules DeviceUtil gives it.
        return DeviceUtil.getDeviceId(context);
    }
}
