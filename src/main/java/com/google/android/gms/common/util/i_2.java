/*
 * Device-type checks whose answers are cached in static Booleans after the first call, so later
 * calls ignore their arguments and any later configuration change. a(Resources) reports a large
 * device either when the masked screenLayout size exceeds 3 and s_2.a() holds, or when the private
 * b(Resources) check holds. a(Context) and b(Context) each test one package-manager system
 * feature.
 */
package com.google.android.gms.common.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

public final class i_2 {
    private static Boolean a;
    private static Boolean b;
    private static Boolean c;
    private static Boolean d;

    /**
     * True only on builds whose Build.TYPE is "user".
     */
    public static boolean a() {
        // the flag is read but does not affect the result
        boolean configFlag = com.google.android.gms.common.i_2.h;
        return "user".equals(Build.TYPE);
    }

    @TargetApi(20)
    public static boolean a(Context context) {
        if (c == null) {
            c = Boolean.valueOf(s_2.i() && context.getPackageManager().hasSystemFeature("android.hardware.type.watch"));
        }
        return c.booleanValue();
    }

    public static boolean a(Resources resources) {
        boolean result = true;
        // A null Resources returns false without filling the cache, so a later call with real
        // resources still computes the answer.
        if (resources == null) {
            return false;
        }
        if (a == null) {
            boolean xlarge;
            if ((resources.getConfiguration().screenLayout & 15) > 3) {
                xlarge = true;
            } else {
                xlarge = false;
            }
            if ((!s_2.a() || !xlarge) && !b(resources)) {
                result = false;
            }
            a = Boolean.valueOf(result);
        }
        return a.booleanValue();
    }

    @TargetApi(21)
    public static boolean b(Context context) {
        if (d == null) {
            d = Boolean.valueOf(s_2.k() && context.getPackageManager().hasSystemFeature("cn.google"));
        }
        return d.booleanValue();
    }

    @TargetApi(13)
    private static boolean b(Resources resources) {
        boolean result = true;
        if (b == null) {
            Configuration configuration = resources.getConfiguration();
            // The result is true only when s_2.c() holds, the masked size is at most 3 and
            // smallestScreenWidthDp is at least 600. For example, size 3 at 600 dp qualifies,
            // while 599 dp does not.
            if (!s_2.c() || (configuration.screenLayout & 15) > 3 || configuration.smallestScreenWidthDp < 600) {
                result = false;
            }
            b = Boolean.valueOf(result);
        }
        return b.booleanValue();
    }
}
