package com.garlatro.mmmanager.util;

import java.io.File;

/**
 * File helpers.
 */
public class FileUtil {

    private FileUtil() {
    }

    /** Deletes the file, or the directory with everything in it; true when nothing is left. */
    public static boolean delete(File file) {
        if (file == null || !file.exists()) return true;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) delete(child);
        }
        return file.delete();
    }
}
