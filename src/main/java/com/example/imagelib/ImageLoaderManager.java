/*
 * Holds the process-wide ImageLoader2, creating a GlideLoader on first use, and starts fluent
 * ImageRequest chains through with().
 */
package com.example.imagelib;

import android.content.Context;

public class ImageLoaderManager {
    private static ImageLoader2 loader;

    public static ImageLoader2 getInstance() {
        if (loader == null) {
            loader = new GlideLoader();
        }
        return loader;
    }

    /**
     * Though called on an instance, this writes the static loader, so the replacement serves every
     * later getInstance call.
     */
    public void setLoader(ImageLoader2 loader) {
        this.loader = loader;
    }

    public static ImageRequest with(Context context) {
        return new ImageRequest().with(context);
    }

    public static void trimMemory(Context context, int level) {
        getInstance().trimMemory(context, level);
    }
}
