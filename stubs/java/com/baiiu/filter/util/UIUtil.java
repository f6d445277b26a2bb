/*
 * Stand-in for com.baiiu.filter.util.UIUtil (baiiu's DropDownMenu filter library, which no
 * registry serves). Written from the app's calls: dp to pixel conversion.
 */
package com.baiiu.filter.util;

import android.content.Context;
import android.util.TypedValue;

public class UIUtil {

    public static int dp(Context context, int dp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()) + 0.5f);
    }

    public static int dip2px(Context context, int dp) {
        return dp(context, dp);
    }
}
