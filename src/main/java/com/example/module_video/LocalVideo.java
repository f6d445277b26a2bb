package com.example.module_video;

import java.io.Serializable;

/**
 * A video file on the device: its path, duration in milliseconds and size in bytes.
 */
public class LocalVideo implements Serializable {

    private final String path;
    private final int duration;
    private final int size;

    public LocalVideo(String path, int duration, int size) {
        this.path = path;
        this.duration = duration;
        this.size = size;
    }

    public String getPath() {
        return path;
    }

    public int getDuration() {
        return duration;
    }
}
