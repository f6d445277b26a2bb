/*
 * Adapts java.util.Observer so subclasses get only DownloadTask arguments, through onTaskUpdated;
 * any other argument is ignored.
 */
package com.ixdetec.bqmmplugin.rc.bqmmsdk.download;

import java.util.Observable;
import java.util.Observer;

public abstract class DownloadObserver implements Observer {

    @Override
    public void update(Observable o, Object arg) {
        if (arg instanceof DownloadTask) {
            onTaskUpdated((DownloadTask) arg);
        }
    }
    public abstract void onTaskUpdated(DownloadTask task);
}
