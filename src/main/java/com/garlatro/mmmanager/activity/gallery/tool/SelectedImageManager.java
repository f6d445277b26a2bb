package com.garlatro.mmmanager.activity.gallery.tool;

import com.garlatro.mmmanager.activity.gallery.entity.LocalMedia;
import com.garlatro.mmmanager.util.MediaPathUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Upload state of the media of the screen being edited, shared by the media fragments, the
 * upload manager and the screens that submit the record: the paths picked for upload, the videos
 * being uploaded, the media uploaded (with their server ids), the media whose upload failed (they
 * wait to be uploaded again), and the server ids the user removed (sent with the record so the
 * server deletes them). Screens clear it when they open and close.
 */
public class SelectedImageManager {

    private static SelectedImageManager instance;

    private final ArrayList<String> selectedImages = new ArrayList<>();
    private final List<String> uploadingPaths = new ArrayList<>();
    private final List<LocalMedia> uploaded = new ArrayList<>();
    private final List<LocalMedia> pendingUploads = new ArrayList<>();
    private final List<String> deleteList = new ArrayList<>();

    private SelectedImageManager() {
    }

    public static synchronized SelectedImageManager getInstance() {
        if (instance == null) {
            instance = new SelectedImageManager();
        }
        return instance;
    }

    /** Local paths of the images picked for upload. */
    public ArrayList<String> getSelectedImages() {
        return selectedImages;
    }

    /** Local paths of the videos being uploaded. */
    public List<String> getUploadingPaths() {
        return uploadingPaths;
    }

    /** Media whose upload failed and that still wait to be uploaded. */
    public List<LocalMedia> getPendingUploads() {
        return pendingUploads;
    }

    /** Server ids of uploaded media the user removed. */
    public List<String> getDeleteList() {
        return deleteList;
    }

    /** The same list as getDeleteList(). */
    public List<String> getDeleteIds() {
        return deleteList;
    }

    /**
     * An upload succeeded: the media (with its server id) is uploaded and no longer pending.
     */
    public synchronized void updateMedia(LocalMedia media) {
        if (media == null) return;
        String path = MediaPathUtil.getMediaPath(media);
        removePending(path);
        uploadingPaths.remove(path);
        uploadingPaths.remove(media.getPath());
        if (!uploaded.contains(media)) {
            uploaded.add(media);
        }
    }

    /**
     * Drops the media from the uploaded and pending lists (its upload failed or it was removed).
     */
    public synchronized void removeMedia(LocalMedia media) {
        if (media == null) return;
        uploaded.remove(media);
        pendingUploads.remove(media);
        removePending(MediaPathUtil.getMediaPath(media));
    }

    /**
     * The upload of the file failed: it waits to be uploaded again. type 0 = image, 1 = video.
     */
    public synchronized void recordFailure(int type, String path) {
        if (MediaPathUtil.isBlank(path)) return;
        uploadingPaths.remove(path);
        removePending(path);
        LocalMedia media = new LocalMedia();
        media.setPath(path);
        media.setType(type);
        media.setProgs(200);
        pendingUploads.add(media);
    }

    /**
     * The user removed a picked file before or during its upload: it is neither picked nor
     * uploading nor pending any more.
     */
    public synchronized void cancelUpload(int type, String path) {
        if (MediaPathUtil.isBlank(path)) return;
        selectedImages.remove(path);
        removePath(type, path);
    }

    /** Forgets the file as uploading or pending. */
    public synchronized void removePath(int type, String path) {
        if (MediaPathUtil.isBlank(path)) return;
        uploadingPaths.remove(path);
        removePending(path);
    }

    /** The media is no longer picked for upload. */
    public synchronized void removeSelected(LocalMedia media) {
        if (media == null) return;
        selectedImages.remove(MediaPathUtil.getMediaPath(media));
        selectedImages.remove(media.getPath());
    }

    /**
     * The user removed an uploaded file: its server id goes to the delete list.
     */
    public synchronized void removeUploaded(String id) {
        if (MediaPathUtil.isBlank(id)) return;
        Iterator<LocalMedia> it = uploaded.iterator();
        while (it.hasNext()) {
            if (id.equals(it.next().getId())) {
                it.remove();
            }
        }
        if (!deleteList.contains(id)) {
            deleteList.add(id);
        }
    }

    /** The same as removeUploaded(id). */
    public void deleteUploaded(String id) {
        removeUploaded(id);
    }

    private void removePending(String path) {
        if (path == null) return;
        Iterator<LocalMedia> it = pendingUploads.iterator();
        while (it.hasNext()) {
            if (path.equals(it.next().getPath())) {
                it.remove();
            }
        }
    }

    /** Forgets everything (a screen starts or ends editing). */
    public synchronized void clear() {
        selectedImages.clear();
        uploadingPaths.clear();
        uploaded.clear();
        pendingUploads.clear();
        deleteList.clear();
    }

    /** The same as clear(). */
    public void reset() {
        clear();
    }
}
