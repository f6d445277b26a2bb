package com.garlatro.mmmanager.util;

/**
 * Result callbacks of a share to a social platform; the int is the platform code of ShareUtil
 * (SHARE_MEDIA_QQ ...).
 */
public class ShareCallbacks {

    private ShareCallbacks() {
    }

    /**
     * The sharer calls onShareStart, onShareSuccess, onShareError and onCancel. Screens written
     * against the older names override onStart/onSuccess/onError or onLoadStart/onLoadEnd/
     * onLoadError instead; the defaults pass each call on to those names.
     */
    public interface ShareCallback {

        default void onShareStart(int platform) {
            onStart(platform);
        }

        default void onShareSuccess(int platform) {
            onSuccess(platform);
        }

        default void onShareError(int platform, Throwable t) {
            onError(platform, t);
        }

        void onCancel(int platform);

        default void onStart(int platform) {
            onLoadStart(platform);
        }

        default void onSuccess(int platform) {
            onLoadEnd(platform);
        }

        default void onError(int platform, Throwable t) {
            onLoadError(platform, t);
        }

        default void onLoadStart(int platform) {
        }

        default void onLoadEnd(int platform) {
        }

        default void onLoadError(int platform, Throwable t) {
        }
    }
}
