// Stands in for the BQMM emoji SDK (com.ixdetec.bqmmplugin, no registry serves it): only what the app's copies of its classes call.
package com.ixdetec.bqmmplugin.rc.bqmmsdk.core;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Fetches a package file into a folder. Files already on the device (a path or file: URL) are
 * copied; files of the emoji service cannot be fetched in this build, so those report failure.
 */
public class PackageUtils {

    public static boolean unpack(String url, File targetDir, String fileName) {
        String path = url.startsWith("file://") ? url.substring("file://".length()) : url;
        File source = new File(path);
        if (!source.isFile()) {
            return false;
        }
        targetDir.mkdirs();
        try {
            InputStream in = new FileInputStream(source);
            OutputStream out = new FileOutputStream(new File(targetDir, fileName));
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            } finally {
                in.close();
                out.close();
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
