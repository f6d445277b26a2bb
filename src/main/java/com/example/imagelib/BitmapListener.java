/*
 * Callback for a bitmap result: subclasses must implement onSuccess, while onFail defaults to
 * doing nothing.
 */
package com.example.imagelib;

import android.graphics.Bitmap;

public abstract class BitmapListener {
    abstract void onSuccess(Bitmap bitmap);

     void onFail(){}

}
