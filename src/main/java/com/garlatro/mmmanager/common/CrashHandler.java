/*
 * Logs an uncaught exception, saves its stack trace to a timestamped file, then forwards it to the
 * handler that was the default when the singleton was first built. getInstance creates the
 * singleton lazily and captures that default handler at that moment. The instance can only be
 * registered as the new default after getInstance returns it, so the captured handler is always
 * the earlier one.
 */
package com.garlatro.mmmanager.common;

import android.util.Log;

import com.garlatro.mmmanager.app.MMApplication;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Default uncaught-exception handler: writes the stack trace to files/crash/ and then hands the
 * exception to the handler that was in place when this one was first created.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "CrashHandler";
    private static CrashHandler instance;

    private final Thread.UncaughtExceptionHandler previous;

    private CrashHandler(Thread.UncaughtExceptionHandler previous) {
        this.previous = previous;
    }

    public static synchronized CrashHandler getInstance() {
        if (instance == null) {
            instance = new CrashHandler(Thread.getDefaultUncaughtExceptionHandler());
        }
        return instance;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Log.e(TAG, "uncaught exception in " + thread.getName(), ex);
        saveCrashInfo(ex);
        // Forwarding lets the earlier handler still act on the crash; the identity check avoids
        // handing the exception back to this same instance, which would recurse.
        if (previous != null && previous != this) {
            previous.uncaughtException(thread, ex);
        }
    }

    private void saveCrashInfo(Throwable ex) {
        // Without the application there is no Context for getFilesDir, so only the log line above
        // is kept.
        if (MMApplication.getInstance() == null) {
            return;
        }
        File dir = new File(MMApplication.getAppContext().getFilesDir(), "crash");
        // If the directory is missing and cannot be made, nothing is written and no error is
        // raised.
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        // Locale.US keeps the digits ASCII on any device; two crashes in the same second get the
        // same name, and FileWriter without append overwrites the first file.
        String time = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US).format(new Date());
        PrintWriter writer = null;
        try {
            writer = new PrintWriter(new FileWriter(new File(dir, "crash-" + time + ".log")));
            ex.printStackTrace(writer);
        } catch (Exception e) {
            Log.e(TAG, "cannot write crash log", e);
        } finally {
            // Closing flushes the buffered writer; without it the file could stay empty.
            if (writer != null) {
                writer.close();
            }
        }
    }
}
