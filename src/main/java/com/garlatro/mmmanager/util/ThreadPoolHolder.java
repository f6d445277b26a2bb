/*
 * Supplies two executors. One is a single background thread that runs tasks one at a time in
 * submission order; the other posts tasks to the main thread. Each holder creates its own
 * background thread.
 */
package com.garlatro.mmmanager.util;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class ThreadPoolHolder {

    private Executor backgroundExecutor = Executors.newSingleThreadExecutor();
    private Executor mainExecutor = new MainThreadExecutor();

    public ThreadPoolHolder() {
    }

    public Executor getBackgroundExecutor() {
        return backgroundExecutor;
    }

    public Executor getMainExecutor() {
        return mainExecutor;
    }

    private class MainThreadExecutor implements Executor {

        Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(@NonNull Runnable command) {
            // Posting queues the command on the main looper, so it runs later even when called
            // from the main thread.
            handler.post(command);
        }
    }
}
