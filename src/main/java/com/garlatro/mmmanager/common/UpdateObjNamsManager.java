package com.garlatro.mmmanager.common;

import java.util.ArrayList;
import java.util.List;

/**
 * Upload bookkeeping shared by the photo and video pickers: the local paths queued for upload
 * (so each is uploaded once), the media whose upload failed, and the server ids of media the user
 * removed.
 */
public class UpdateObjNamsManager {

    private static final UpdateObjNamsManager INSTANCE = new UpdateObjNamsManager();

    private final List<String> imgObjNams = new ArrayList<>();
    private final List<String> videoObjNams = new ArrayList<>();
    private final List<Object> errMedias = new ArrayList<>();
    private final List<String> removedMediaIds = new ArrayList<>();

    private UpdateObjNamsManager() {
    }

    public static UpdateObjNamsManager getInstance() {
        return INSTANCE;
    }

    /** Image paths queued for upload. */
    public List<String> getImgObjNams() {
        return imgObjNams;
    }

    /** Video paths queued for upload. */
    public List<String> getVideoObjNams() {
        return videoObjNams;
    }

    /** Takes a path off the image (type 0) or video (other types) queue. */
    public void removeUpdatePath(int type, String path) {
        if (type == 0) {
            imgObjNams.remove(path);
        } else {
            videoObjNams.remove(path);
        }
    }

    /** Remembers a media item whose upload failed. */
    public void addErrorImagePath(Object media) {
        if (media != null && !errMedias.contains(media)) errMedias.add(media);
    }

    public void removeErrorImagePath(Object media) {
        errMedias.remove(media);
    }

    /** Media items whose upload failed. */
    public List<Object> getErrMedias() {
        return errMedias;
    }

    /** Records the server id of a media item the user removed. */
    public void addMediaId(String mediaId) {
        if (mediaId != null && !removedMediaIds.contains(mediaId)) removedMediaIds.add(mediaId);
    }
}
