/*
 * Static helpers that read details of an installed package. a(Context, String) passes b's result
 * to a(PackageInfo); b fetches the PackageInfo through ex_2 and turns a missing package into null.
 * a(PackageInfo) reads the integer meta-data entry named com.google.android.gms.version. c reports
 * whether an installed package has the 0x200000 flag set.
 */
package com.google.android.gms.common.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.annotation.Nullable;

import com.google.android.gms.internal.ex_2;

public class d_2 {
    public static int a(Context context, String packageName) {
        return a(b(context, packageName));
    }

    /**
     * Returns -1 when the info, its applicationInfo, its meta-data Bundle or the key itself is
     * missing, so -1 means no version was found.
     */
    public static int a(PackageInfo packageInfo) {
        return packageInfo == null ? -1 : (packageInfo.applicationInfo == null ? -1 : (packageInfo.applicationInfo.metaData == null ? -1 : packageInfo.applicationInfo.metaData.getInt("com.google.android.gms.version", -1)));
    }

    /**
     * Always false, so the exclusion for the com.google.android.gms package in c never applies.
     */
    public static boolean a() {
        return false;
    }

    @Nullable
    public static PackageInfo b(Context context, String packageName) {
        try {
            PackageInfo packageInfo = ex_2.b(context).b(packageName, 128);
            return packageInfo;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    @TargetApi(12)
    public static boolean c(Context context, String packageName) {
        // Returns false without looking up the package whenever s_2.b() is false.
        if (!s_2.b()) {
            return false;
        }
        if ("com.google.android.gms".equals(packageName) && a()) {
            return false;
        }
        try {
            // 0x200000 is ApplicationInfo.FLAG_STOPPED
            return (ex_2.b(context).a(packageName, 0).flags & 0x200000) != 0;
        } catch (PackageManager.NameNotFoundException e) {
            // A package that is not installed counts as not having the flag.
            return false;
        }
    }
}
