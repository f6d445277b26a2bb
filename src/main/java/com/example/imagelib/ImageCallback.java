/*
 * Receives the bitmap of a skipCache load; subclasses must sit in this package.
 */
package com.example.imagelib;

import android.graphics.Bitmap;

public abstract class ImageCallback {
    void onStart() {
    }

    abstract void onBitmapLoaded(Bitmap bitmap);
}
