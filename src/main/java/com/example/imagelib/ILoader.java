/*
 * Contract for an image-loading backend. ImageLoaderBuilder.into passes the whole configured
 * builder to into(), and the remaining methods control pausing, resuming and caches.
 */
package com.example.imagelib;

import android.content.Context;
import android.view.View;

public interface ILoader {
    void into(ImageLoaderBuilder LoaderBuilder);

    void pause(Context context);

    void resume(Context context);

    boolean isCached(String url);

    void clearDiskCache(Context context);

    void clearAllMemoryCaches(Context context);

    void clearMomoryCache(Context context, View iv);

    void clearMomory(Context context);

    void trimMemory(Context context, int level);
}
