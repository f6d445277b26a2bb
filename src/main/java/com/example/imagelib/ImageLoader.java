/*
 * Static entry point for image loading. with() starts a fresh builder, and getLoader() creates a
 * GlideLoader on first use unless init() has already installed another ILoader.
 */
package com.example.imagelib;

import android.content.Context;

public class ImageLoader {

    private static ILoader loader;

    public static ILoader getLoader() {
        if (loader == null) {
            loader = new GlideLoader();
        }
        return loader;
    }


    /**
     * Though this is an instance method, it replaces the static loader that every later request
     * uses.
     */
    public void init(ILoader loader) {
        ImageLoader.loader = loader;
    }

    public static ImageLoaderBuilder with(Context context) {
        return new ImageLoaderBuilder().with(context);
    }

    public static void trimMemory(Context context, int level) {
        getLoader().trimMemory(context, level);
    }
}
