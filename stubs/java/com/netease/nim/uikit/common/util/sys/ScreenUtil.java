/*
 * Stand-in for the NetEase NIM UIKit (com.netease.nim.uikit.common.util.sys.ScreenUtil): not the
 * vendor's code.
 */
package com.netease.nim.uikit.common.util.sys;

import android.content.res.Resources;

public class ScreenUtil {
    /** The display height in pixels. */
    public static int getDisplayHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
