package com.garlatro.mmmanager.activity.gallery.entity;

import java.io.Serializable;

/**
 * One picture or video: a local file picked in the gallery, or a file already on the server
 * (then id is the server's picture id). type 0 = image, 1 = video. progs is the upload progress
 * in percent; 200 marks a failed upload.
 */
public class LocalMedia implements Serializable {

    private String id;
    private String path;
    private String compressPath;
    private boolean compressed;
    private int progs;
    private int position;
    private int type;
    private String title;
    private int sort;
    private int num;
    private long lastUpdateAt;
    private long duration;

    public LocalMedia() {
    }

    /**
     * An empty slot shown under a title (e.g. the device photo slots) until a picture is put in.
     */
    public LocalMedia(String title) {
        this.title = title;
    }

    /**
     * A file already on the server: its picture id and its object path.
     */
    public LocalMedia(String id, String path) {
        this.id = id;
        this.path = path;
    }

    public LocalMedia(String path, long lastUpdateAt, long duration, int type) {
        this.path = path;
        this.lastUpdateAt = lastUpdateAt;
        this.duration = duration;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The server's picture id; the same value as getId().
     */
    public String getPic_id() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public void setCompressed(boolean compressed) {
        this.compressed = compressed;
    }

    /**
     * A file the server answered with its id and path, with no progress of its own, is uploaded:
     * 100.
     */
    public int getProgs() {
        return progs == 0 && id != null && !id.isEmpty() && path != null && !path.isEmpty() ? 100 : progs;
    }

    public void setProgs(int progs) {
        this.progs = progs;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public int getSort() {
        return sort;
    }

    /**
     * Selection number shown on a picked item (1 for the first pick).
     */
    public void setNum(int num) {
        this.num = num;
    }

    /**
     * Two items are the same file when both have a path and the paths are equal; items without a
     * path (empty slots) are only equal to themselves.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LocalMedia)) return false;
        LocalMedia other = (LocalMedia) o;
        return path != null && path.equals(other.path);
    }

    @Override
    public int hashCode() {
        return path != null ? path.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return "LocalMedia{id=" + id + ", path=" + path + ", compressPath=" + compressPath
                + ", type=" + type + ", progs=" + progs + ", position=" + position + "}";
    }
}
