/*
 * Connectivity checks that all read the active network through activeNetwork, so a null context, a
 * missing ConnectivityManager or no active network make every check false. Several public methods
 * are other names for isAvailable or isConnected.
 */
package com.garlatro.netlib;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Connectivity checks over the active network.
 */
public class NetworkUtils {

    private static NetworkInfo activeNetwork(Context context) {
        if (context == null) {
            return null;
        }
        // The service is taken from the application context, not from the caller's context.
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    /** A network exists and is available. */
    public static boolean isAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isAvailable();
    }

    public static boolean isNetworkAvailable(Context context) {
        return isAvailable(context);
    }

    /** The active network is connected and can carry data. */
    public static boolean isConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    public static boolean isNetworkConnected(Context context) {
        return isConnected(context);
    }

    public static boolean isOnline(Context context) {
        return isConnected(context);
    }

    public static boolean isWifi(Context context) {
        NetworkInfo info = activeNetwork(context);
        // Counts only a connected Wi-Fi network; mobile data, or Wi-Fi that is available but not
        // connected, gives false.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
