package com.garlatro.mmmanager.video.entity;

/**
 * State of a live channel: "1" or "3" = broadcasting.
 */
public class LiveStatus {

    private String status;

    public String getStatus() {
        return status;
    }
}
