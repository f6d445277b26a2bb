// Stands in for the BQMM emoji SDK (com.ixdetec.bqmmplugin, no registry serves it): only what the app's copies of its classes call.
package com.ixdetec.bqmmplugin.rc.bqmmsdk.utils;

import android.content.Context;
import android.os.SystemClock;
import android.widget.Toast;

import java.io.File;

/**
 * Small helpers of the emoji SDK: double-tap guard, cache folders and files, toasts.
 */
public class ClickUtils {
    private static final long FAST_CLICK_MILLIS = 500;
    private static long lastClick;

    /** True when called again within half a second of the previous call. */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - lastClick < FAST_CLICK_MILLIS;
        lastClick = now;
        return fast;
    }

    /**
     * The folder of the given relative path in the app's cache (the external cache when there is
     * one, as for the other emoji files), created when missing.
     */
    public static File getCacheDir(Context context, String path) {
        File root = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File dir = new File(root, path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /** Size in bytes of a file, or of all files below a folder. */
    public static long getFileSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFileSize(child);
            }
        }
        return size;
    }

    /** Deletes a file, or the contents of a folder and, when deleteSelf, the folder itself. */
    public static void deleteFile(File file, boolean deleteSelf) {
        if (file == null || !file.exists()) {
            return;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child, true);
            }
        }
        if (deleteSelf || file.isFile()) {
            file.delete();
        }
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static String getClassTag(Class<?> cls) {
        return cls.getSimpleName();
    }
}
