/*
 * Mutable record of one upload: the local path, the target URL and a status that starts as
 * UPLOADING and is changed through setStatus.
 */
package com.alibaba.security.rp.utils;

public class UploadInfo {
    public enum UploadStatus {
        UPLOADING(0),
        UPLOAD_SUCCCESSED(1),
        UPLOAD_FAILED(2);
        /**
         * Codes 0, 1 and 2 follow the declaration order of the three states.
         */
        private int code;

        UploadStatus(int code) {
            this.code = code;
        }
    }

    private UploadStatus status = UploadStatus.UPLOADING;
    private String path;
    private String url;

    public UploadStatus getStatus() {
        return status;
    }

    public void setStatus(UploadStatus status) {
        this.status = status;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
