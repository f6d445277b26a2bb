// Stands in for the BQMM emoji SDK (com.ixdetec.bqmmplugin, no registry serves it): only what the app's copies of its classes call.
package com.ixdetec.bqmmplugin.rc.bqmmsdk.download;

import java.util.Observable;

/**
 * Tells the download observers when a download task changed its state or progress.
 */
public class DownloadNotifier extends Observable {
    private static DownloadNotifier instance;

    public static synchronized DownloadNotifier getInstance() {
        if (instance == null) {
            instance = new DownloadNotifier();
        }
        return instance;
    }

    public void notifyTaskChanged(DownloadTask task) {
        setChanged();
        notifyObservers(task);
    }
}
