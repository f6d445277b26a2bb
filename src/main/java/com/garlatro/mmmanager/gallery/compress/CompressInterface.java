/*
 * Contract for a compressor started by compress() that reports the resulting LocalMedia list to a
 * listener, with a message on error.
 */
package com.garlatro.mmmanager.gallery.compress;

import com.garlatro.mmmanager.activity.gallery.entity.LocalMedia;

import java.util.List;

public interface CompressInterface {

    void compress();

    interface CompressListener {

        void onCompressSuccess(List<LocalMedia> images);

        void onCompressError(List<LocalMedia> images, String msg);
    }
}
