// Stands in for the BQMM emoji SDK (com.ixdetec.bqmmplugin, no registry serves it): only what the app's copies of its classes call.
package com.ixdetec.bqmmplugin.rc.bqmmsdk.core;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches a package file into a folder: one of the emoji service (an http or https URL) is
 * downloaded, one already on the device (a path or file: URL) is copied; the file shows in the
 * folder once it is whole. False when it cannot be had.
 */
public class PackageUtils {

    public static boolean unpack(String url, File targetDir, String fileName) {
        targetDir.mkdirs();
        File target = new File(targetDir, fileName);
        File part = new File(targetDir, fileName + "." + Thread.currentThread().getId() + ".part");
        try {
            InputStream in;
            if (url.startsWith("http://") || url.startsWith("https://")) {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(20000);
                if (connection.getResponseCode() != 200) {
                    return false;
                }
                in = connection.getInputStream();
            } else {
                File source = new File(url.startsWith("file://") ? url.substring("file://".length()) : url);
                if (!source.isFile()) {
                    return false;
                }
                in = new FileInputStream(source);
            }
            OutputStream out = new FileOutputStream(part);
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
            return part.renameTo(target);
        } catch (IOException e) {
            part.delete();
            return false;
        }
    }
}
