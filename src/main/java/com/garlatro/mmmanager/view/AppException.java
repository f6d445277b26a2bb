package com.garlatro.mmmanager.view;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.util.Log;

/**
 * Uncaught-exception handler of the app: logs the crash with the app's version and thread, then
 * hands it on to the handler that was the default before this one (so the process still ends).
 */
public class AppException implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "AppException";
    private static AppException handler;

    private final Context appContext;
    private final Thread.UncaughtExceptionHandler previous;

    private AppException(Context context, Thread.UncaughtExceptionHandler previous) {
        this.appContext = context.getApplicationContext();
        this.previous = previous;
    }

    /**
     * One handler for the process, made on the first call.
     */
    public static synchronized AppException getAppExceptionHandler(Context context) {
        if (handler == null) {
            handler = new AppException(context, Thread.getDefaultUncaughtExceptionHandler());
        }
        return handler;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        String version = "?";
        try {
            PackageInfo info = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0);
            version = info.versionName;
        } catch (Exception ignored) {
            // the version is only for the log line
        }
        Log.e(TAG, "crash in thread " + thread.getName() + ", app version " + version, ex);
        if (previous != null && previous != this) {
            previous.uncaughtException(thread, ex);
        }
    }
}
