package com.example.imagelib;

import android.content.Context;
import android.view.View;

/**
 * Provides common operations for loading images, pausing/resuming the loading
 * as well as tearing down the request to free up memory.
 *
 */
public interface ImageLoader2 {

    /**
     * Loads an image.
     *
     * @param request ImageRequest object that holds parameters of an image fetch
     *                request
     */
    void load(ImageRequest request);

    /**
     * Stops current image loading request.
     *
     * @param context A Context object
     */
    void pauseRequests(Context context);

    /**
     * Resumes all active image loading requests
     *
     * @param context A Context object
     */
    void resumeRequests(Context context);

    /**
     * Clears memory cache
     *
     * @param context A Context object
     */
    void clearMemory(Context context);

    /**
     * Clears image view from any pending image loading request
     *
     * @param context A Context object
     * @param view    ImageView to clear
     */
    void clearView(Context context, View view);

    /**
     * true if target url is supported by the underlying image loader. Otherwise
     * it returns false.
     *
     * @param url target url to check
     * @return true if target url is supported by the underlying image loader
     */
    boolean supportsUrl(String url);

    /**
     * @param context Context
     */
    void onLowMemory(Context context);

    /**
     * Drops queued or running requests for the given context.
     */
    void clearRequests(Context context);

    /**
     * level is passed straight to the loader's trim handling.
     */
    void trimMemory(Context context, int level);
}
