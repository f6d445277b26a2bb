// Stands in for the BQMM emoji SDK (com.ixdetec.bqmmplugin, no registry serves it): only what the app's copies of its classes call.
package com.ixdetec.bqmmplugin.rc.bqmmsdk.download;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the file tasks of the downloads, three at a time.
 */
public class TaskQueue {
    private static TaskQueue instance;
    private final ExecutorService executor = Executors.newFixedThreadPool(3);

    public static synchronized TaskQueue getInstance() {
        if (instance == null) {
            instance = new TaskQueue();
        }
        return instance;
    }

    public void addTask(Runnable task) {
        executor.execute(task);
    }
}
