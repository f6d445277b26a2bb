package com.garlatro.mmmanager.video.entity;

/**
 * Details of one video: status ("0" = deleted), snapshot, original url and duration in seconds.
 */
public class VideoInfo {

    private String status;
    private String snapshotUrl;
    private String origUrl;
    private String duration;

    public String getStatus() {
        return status;
    }

    public String getSnapshotUrl() {
        return snapshotUrl;
    }

    public String getOrigUrl() {
        return origUrl;
    }

    public String getDuration() {
        return duration;
    }
}
