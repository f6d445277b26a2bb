/*
 * Screen height, status bar height and dp-to-pixel conversion, each handed straight to
 * DensityUtils, so these answers always match that class's.
 */
package com.garlatro.library.util;

import android.content.Context;

/**
 * Screen size helpers of the filter popups and the gallery.
 */
public class DimensionUtils {

    /**
     * Private, so the class only serves its static helpers.
     */
    private DimensionUtils() {
    }

    public static int getScreenHeight(Context context) {
        return DensityUtils.getScreenHeight(context);
    }

    public static int getStatusBarHeight(Context context) {
        return DensityUtils.getStatusBarHeight(context);
    }

    public static int dp2px(Context context, float dp) {
        return DensityUtils.dip2px(context, dp);
    }
}
