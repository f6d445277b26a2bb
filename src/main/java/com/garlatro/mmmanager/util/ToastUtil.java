/*
 * Shows toasts through the application context, so they can be raised from code that holds no
 * Activity. Every one-argument variant except showLong ends in a short toast, and the two-argument
 * show lets the caller pick the duration.
 */
package com.garlatro.mmmanager.util;

import android.widget.Toast;

import com.garlatro.mmmanager.app.MMApplication;

/**
 * toast控制器
 */

public class ToastUtil {
    private ToastUtil() {
        /* cannot be instantiated */
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    public static void showShort(CharSequence message) {
        Toast.makeText(MMApplication.getAppContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(CharSequence message) {
        Toast.makeText(MMApplication.getAppContext(), message, Toast.LENGTH_LONG).show();
    }

    /** A short toast. */
    public static void showToast(CharSequence message) {
        showShort(message);
    }

    public static void show(CharSequence message) {
        showShort(message);
    }

    public static void showText(CharSequence message) {
        showShort(message);
    }

    /**
     * time goes straight to Toast.makeText, so it is expected to be Toast.LENGTH_SHORT or
     * Toast.LENGTH_LONG.
     */
    public static void show(CharSequence message, int time) {
        Toast toast = Toast.makeText(MMApplication.getAppContext(), message, time);
        toast.show();
    }

}
