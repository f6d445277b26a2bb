// Stands in for the BQMM emoji SDK (com.ixdetec.bqmmplugin, no registry serves it): only what the app's copies of its classes call.
package com.ixdetec.bqmmplugin.rc.bqmmsdk.download;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.core.PackageUtils;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.utils.ClickUtils;

import java.io.File;

import bqmm.emoji.EmojiManager;

/**
 * Finds the file of an emoji image. Images already on the device (a path or file: URL) are
 * answered at once; images of the emoji service (http or https URLs) are downloaded into the
 * "bqmm_images" cache folder on the download queue, once, and answered from there.
 */
public class EmojiDownloader {

    public interface DownloadCallback {
        void onSuccess(String path);

        void onFailed();
    }

    public static void download(final String uri, String suffix, int ratio, final DownloadCallback callback) {
        if (uri != null && (uri.startsWith("http://") || uri.startsWith("https://"))) {
            final File dir = ClickUtils.getCacheDir(EmojiManager.getInstance().getContext2(), "bqmm_images");
            final String name = Integer.toHexString(uri.hashCode());
            TaskQueue.getInstance().addTask(new Runnable() {
                @Override
                public void run() {
                    if (new File(dir, name).isFile() || PackageUtils.unpack(uri, dir, name)) {
                        callback.onSuccess(new File(dir, name).getPath());
                    } else {
                        callback.onFailed();
                    }
                }
            });
            return;
        }
        String path = uri == null ? null : (uri.startsWith("file://") ? uri.substring("file://".length()) : uri);
        if (path != null && new File(path).isFile()) {
            callback.onSuccess(path);
        } else {
            callback.onFailed();
        }
    }

    /** Downloads on the queue are short and left to finish. */
    public static void stopAll() {
    }
}
