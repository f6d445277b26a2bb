package com.garlatro.mmmanager.activity.gallery.compress;

import com.garlatro.mmmanager.activity.gallery.entity.LocalMedia;

import java.util.List;

/**
 * Callbacks of a compression run (on the main thread).
 */
public class CompressListeners {

    public interface CompressCallback {
        /** Every picture was compressed (their compressPath is set). */
        void onCompressSuccess(List<LocalMedia> results);

        /** Some picture could not be compressed; results hold the pictures as far as done. */
        void onCompressFailed(List<LocalMedia> results, String message);
    }
}
