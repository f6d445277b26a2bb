package util;

import android.content.Context;

import com.garlatro.library.util.DensityUtils;

/**
 * Size helpers of the emoji keyboard (BQMM) code; dp values use the system density.
 */
public class DensityHelper {

    private DensityHelper() {
    }

    public static int dpToPx(float dp) {
        return DensityUtils.dip2px(dp);
    }

    public static int dip2px(float dp) {
        return DensityUtils.dip2px(dp);
    }

    public static int dp2px(float dp) {
        return DensityUtils.dip2px(dp);
    }

    public static int getScreenWidth(Context context) {
        return DensityUtils.getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return DensityUtils.getScreenHeight(context);
    }
}
