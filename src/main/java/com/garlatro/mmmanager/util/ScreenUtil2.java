/*
 * Caches display density and screen size in init and converts between dp, px and sp with those
 * values.
 */
package com.garlatro.mmmanager.util;

import android.content.Context;

public class ScreenUtil2 {

    static double density;
    static double scaledDensity;
    static int screenWidth;
    static int screenHeight;


    /**
     * Must run before the other methods, since the fields stay zero until then and dp2px and
     * getScreenWidth return 0. Sizes are read once, so later rotation is not reflected.
     */
    public static void init(Context context) {
        density = context.getResources().getDisplayMetrics().density;
        scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        screenHeight = context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dp2px(float dpValue) {
        // Adding 0.5 before truncation rounds non-negative values to the nearest integer: 10dp at
        // density 2.75 is 27.5, plus 0.5 is 28.
        return (int) (dpValue * density + 0.5);
    }

    public static int px2dp(float pxValue) {
        return (int) (pxValue / density + 0.5);
    }

    public static int px2sp(float pxValue) {
        return (int) (pxValue / scaledDensity + 0.5);
    }


    public static int getScreenHeight() {
        return screenHeight;
    }

    public static int getScreenWidth() {
        return screenWidth;
    }
}
