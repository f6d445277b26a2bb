// Stands in for the BQMM emoji SDK (com.ixdetec.bqmmplugin, no registry serves it): only what the app's copies of its classes call.
package com.ixdetec.bqmmplugin.rc.bqmmsdk.download;

import java.io.File;

/**
 * Finds the file of an emoji image. Images already on the device (a path or file: URL) are
 * answered at once; images of the emoji service cannot be fetched in this build, so they fail.
 */
public class EmojiDownloader {

    public interface DownloadCallback {
        void onSuccess(String path);

        void onFailed();
    }

    public static void download(String uri, String suffix, int ratio, DownloadCallback callback) {
        String path = uri == null ? null : (uri.startsWith("file://") ? uri.substring("file://".length()) : uri);
        if (path != null && new File(path).isFile()) {
            callback.onSuccess(path);
        } else {
            callback.onFailed();
        }
    }

    /** Every download answers at once, so none is left running to stop. */
    public static void stopAll() {
    }
}
