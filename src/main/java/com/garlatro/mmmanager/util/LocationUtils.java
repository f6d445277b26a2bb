/*
 * Picks the most recent cached fix among the enabled providers without asking for new updates, so
 * the result may be old or missing.
 */
package com.garlatro.mmmanager.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.content.ContextCompat;

import java.util.List;

/**
 * Last known position of the device.
 */
public class LocationUtils {

    private LocationUtils() {
    }

    /**
     * The newest last-known fix of the enabled providers; null without the location permission or
     * without any fix.
     */
    public static Location getLocation(Context context) {
        // Either fine or coarse permission is enough; the method returns null only when both are
        // denied.
        if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) return null;
        Location best = null;
        // Passing true keeps only enabled providers, so a provider that is switched off is never
        // asked.
        List<String> providers = manager.getProviders(true);
        for (String provider : providers) {
            try {
                Location location = manager.getLastKnownLocation(provider);
                // The fix with the newer timestamp wins, and on a tie the one seen first stays.
                // For example, a network fix at time 1000 and a gps fix at 900 give the network
                // fix.
                if (location != null && (best == null || location.getTime() > best.getTime())) best = location;
            } catch (SecurityException ignored) {
            }
        }
        return best;
    }
}
