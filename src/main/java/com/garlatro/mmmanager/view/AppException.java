package com.garlatro.mmmanager.view;

import android.content.Context;
import android.util.Log;

/**
 * Uncaught-exception handler that logs the error with the screen it happened on and passes it on
 * to the handler that was in place before it.
 */
public class AppException implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "AppException";
    private static AppException handler;

    private final Thread.UncaughtExceptionHandler previous;
    private String screen;

    private AppException(Thread.UncaughtExceptionHandler previous) {
        this.previous = previous;
    }

    public static synchronized AppException getAppExceptionHandler(Context context) {
        if (handler == null) {
            handler = new AppException(Thread.getDefaultUncaughtExceptionHandler());
        }
        handler.screen = context.getClass().getSimpleName();
        return handler;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Log.e(TAG, "crash on " + screen + " in thread " + thread.getName(), ex);
        if (previous != null && previous != this) {
            previous.uncaughtException(thread, ex);
        }
    }
}
