/*
 * Static helpers that report external storage state and estimate free space with StatFs; the class
 * cannot be instantiated.
 */
package com.garlatro.mmmanager.util;

import android.os.Environment;
import android.os.StatFs;

import java.io.File;

public class StorageUtils {
    private StorageUtils() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    public static boolean isExternalStorageMounted() {
        String state = Environment.getExternalStorageState();
        return state.equals(Environment.MEDIA_MOUNTED);
    }

    public static String getExternalStoragePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath()
                + File.separator;
    }

    public static boolean isExternalStorageReady() {
        final String state = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED.equals(state);
    }

    public static long getExternalAvailableSize() {
        long externalSize = 0;

        if (isExternalStorageMounted()) {
            String externalPath = getExternalStoragePath();
            final StatFs stat = new StatFs(externalPath);
            // Subtracting 4L promotes the int block count to long, so the product cannot overflow
            // int, and it also holds back four blocks. With 1000 free blocks of 4096 bytes this
            // gives 996 * 4096 = 4,079,616 bytes. The method returns 0 when storage is not
            // mounted.
            externalSize = (stat.getAvailableBlocks() - 4L)
                    * stat.getBlockSize();
        }

        return externalSize;
    }
    public static long getAvailableSize(String path) {
        final String systemRootPath = Environment.getDataDirectory().getAbsolutePath();
        // Uses the external root when path starts with it, trailing separator included, and the
        // data partition otherwise. path must be non-null, and the result is negative when fewer
        // than four blocks are free.
        String checkPath = path.startsWith(getExternalStoragePath()) ?
                getExternalStoragePath() :
                systemRootPath;
        StatFs stat = new StatFs(checkPath);
        long result = (stat.getAvailableBlocks() - 4L) * stat.getBlockSize();
        return result;
    }

    public static String getRootDirectoryPath() {
        return Environment.getRootDirectory().getAbsolutePath();
    }
}
