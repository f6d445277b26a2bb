// Stands in for the BQMM emoji SDK (com.ixdetec.bqmmplugin, no registry serves it): only what the app's copies of its classes call.
package com.ixdetec.bqmmplugin.rc.bqmmsdk.utils;

import android.graphics.drawable.Drawable;
import android.support.v4.util.LruCache;

/**
 * In-memory cache of the emoji images already decoded, by path or URL.
 */
public class DrawableCache {
    private static DrawableCache instance;
    private final LruCache<String, Drawable> cache = new LruCache<>(100);

    public static synchronized DrawableCache getInstance() {
        if (instance == null) {
            instance = new DrawableCache();
        }
        return instance;
    }

    public void put(String key, Drawable drawable) {
        cache.put(key, drawable);
    }

    public Drawable get(String key) {
        return key == null ? null : cache.get(key);
    }

    public void clear() {
        cache.evictAll();
    }
}
