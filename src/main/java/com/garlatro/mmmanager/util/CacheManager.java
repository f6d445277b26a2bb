/*
 * Measures and empties the app's internal cache directory and, while external storage is mounted,
 * its external cache directory too. getCacheSize adds up file lengths recursively and formats the
 * total as text; clearCache deletes everything inside both directories but keeps the directories
 * themselves.
 */
package com.garlatro.mmmanager.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * Size and clearing of the app's cache directories (internal, and external when mounted).
 */
public class CacheManager {

    public static String getCacheSize(Context context) {
        long size = sizeOf(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // getExternalCacheDir can return null; sizeOf counts null as 0.
            size += sizeOf(context.getExternalCacheDir());
        }
        return formatSize(size);
    }

    public static void clearCache(Context context) {
        deleteContents(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null when the directory cannot be read; such a directory then counts
        // as 0.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // A directory is emptied first because File.delete fails on a non-empty directory.
                deleteContents(child);
            }
            child.delete();
        }
    }

    private static String formatSize(long bytes) {
        double kb = bytes / 1024d;
        // Anything under 1024 bytes shows as "0K". For example, 1536 bytes gives kb 1.5, shown as
        // "1.50KB", and 1572864 bytes gives mb 1.5, shown as "1.50MB".
        if (kb < 1) {
            return "0K";
        }
        double mb = kb / 1024d;
        if (mb < 1) {
            return new BigDecimal(kb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gb = mb / 1024d;
        if (gb < 1) {
            return new BigDecimal(mb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        return new BigDecimal(gb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
