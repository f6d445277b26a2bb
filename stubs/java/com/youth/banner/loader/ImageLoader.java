/*
 * Stand-in for com.youth.banner.loader.ImageLoader (youth5201314's Banner 1.x, which no registry
 * serves): the app's subclass draws one banner image into the ImageView that Banner creates.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
