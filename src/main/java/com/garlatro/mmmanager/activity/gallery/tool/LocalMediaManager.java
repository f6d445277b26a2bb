/*
 * Holds one shared, lazily created store of the gallery's local folders, loaded media and preview
 * media, and relays folder and media updates to registered listeners. Setters store the caller's
 * list object itself, so later clear calls empty that same list. The notify methods only pass the
 * given lists to listeners in the order they were added and do not store them. release drops every
 * list, the listeners and the instance, so the next getInstance call builds a fresh, empty
 * manager.
 */
package com.garlatro.mmmanager.activity.gallery.tool;

import android.util.Log;

import com.garlatro.mmmanager.activity.gallery.entity.LocalMedia;
import com.garlatro.mmmanager.activity.gallery.entity.LocalMediaFolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 所有可用图片
 */
public class LocalMediaManager implements LocalMediaObservable {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed manager
     * to other threads.
     */
    private static volatile LocalMediaManager instance;

    private List<LocalMediaLoadListener> listeners = new ArrayList<>();
    private List<LocalMediaFolder> localFolders = new ArrayList<>();

    private List<LocalMedia> localMedias = new ArrayList<>();
    private List<LocalMedia> previewMedias = new ArrayList<>();

    private LocalMediaManager() {

    }

    public static LocalMediaManager getInstance() {
        if (instance == null) {
            synchronized (LocalMediaManager.class) {
                // Checked again under the lock so two threads that both saw null at the first
                // check create only one manager.
                if (instance == null) {
                    instance = new LocalMediaManager();
                }
            }
        }
        return instance;
    }

    public void setLocalFolders(List<LocalMediaFolder> localFolders) {
        // A null argument is ignored and the current folder list is kept.
        if (localFolders != null) {
            this.localFolders = localFolders;
        }
    }

    /**
     * Appends only folders not already present by equals, keeping existing order: holding [A] and
     * given [A, B] leaves [A, B].
     */
    public void addAllLocalFolders(List<LocalMediaFolder> localFolders) {
        for (LocalMediaFolder folder : localFolders) {
            if (!this.localFolders.contains(folder)) {
                Log.d("TAG", "addAllLocalFolders: " + folder.getName());
                this.localFolders.add(folder);
            }
        }
    }


    public void setLocalMedias(List<LocalMedia> localMedias) {
        // Unlike setLocalFolders, null is stored as given; clearLocalMedias checks for it.
        this.localMedias = localMedias;
    }

    /**
     * Keeps the gallery's current selection as the preview list (cleared with clearPreviewMedias).
     */
    public void setSelectedMedias(List<LocalMedia> selectedMedias) {
        this.previewMedias = selectedMedias;
    }

    public List<LocalMedia> getLocalMedias() {
        return localMedias;
    }

    public List<LocalMediaFolder> getLocalFolders() {
        return localFolders;
    }

    public List<LocalMedia> getPreviewMedias() {
        return previewMedias;
    }

    public void clearLocalFolders() {
        if (localFolders != null) {
            localFolders.clear();
        }
    }

    public void clearLocalMedias() {
        if (localMedias != null) {
            localMedias.clear();
        }
    }

    public void clearPreviewMedias() {
        if (previewMedias != null) {
            previewMedias.clear();
        }
    }

    /**
     * After this call, getInstance creates a new manager with empty lists instead of returning
     * this one.
     */
    public void release() {
        listeners = null;
        localFolders = null;
        localMedias = null;
        previewMedias = null;
        instance = null;
    }

    @Override
    public void addListener(LocalMediaLoadListener listener) {
        listeners.add(listener);
    }

    @Override
    public void notifyFoldersChanged(List<LocalMediaFolder> folders) {
        for (LocalMediaLoadListener listener : listeners) {
            listener.onFoldersLoaded(folders);
        }
    }

    @Override
    public void notifyMediasChanged(List<LocalMedia> medias) {
        for (LocalMediaLoadListener listener : listeners) {
            listener.onMediaLoaded(medias);
        }
    }

    @Override
    public void removeListener(LocalMediaLoadListener listener) {
        // Only one matching entry is removed, and addListener allows duplicates, so a listener
        // added twice stays registered once.
        if (listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }
}
