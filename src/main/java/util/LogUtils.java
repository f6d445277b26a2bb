package util;

import android.util.Log;

/**
 * Log helper of the emoji keyboard (BQMM) code.
 */
public class LogUtils {

    private static final String TAG = "BQMM";

    private LogUtils() {
    }

    public static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
