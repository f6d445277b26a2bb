package util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.garlatro.netlib.NetworkUtils;

import java.util.UUID;

/**
 * Network facts the emoji store needs: connectivity, this install's access token and the user
 * agent it sends.
 */
public class NetworkHelper {
    private static final String PREFS_NAME = "emoji_sdk";
    private static final String KEY_ACCESS_TOKEN = "access_token";

    public static boolean isNetworkAvailable(Context context) {
        return NetworkUtils.isAvailable(context) && NetworkUtils.isConnected(context);
    }

    /**
     * A random token made on first use and kept for this install.
     */
    public static synchronized String getAccessToken(Context context) {
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String token = sp.getString(KEY_ACCESS_TOKEN, null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString(KEY_ACCESS_TOKEN, token).apply();
        }
        return token;
    }

    public static String getUserAgent() {
        return "Android/" + Build.VERSION.RELEASE + " (" + Build.MANUFACTURER + " " + Build.MODEL + ")";
    }
}
