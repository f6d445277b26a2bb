package com.garlatro.mmmanager.model.normal;

/**
 * One photo of a photo list: its id, its path (local file or URL) and its state (see the
 * STATUS_ constants of PhotoManageLayout: uploaded, verified, or new and waiting for upload).
 */
public class PhotoInfo {
    private String id;
    private String path;
    private int status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
