// Stands in for the BQMM emoji SDK (com.ixdetec.bqmmplugin, no registry serves it): only what the app's copies of its classes call.
package com.ixdetec.bqmmplugin.rc.bqmmsdk.bean;

/**
 * A cached image file record.
 */
public class ImageRecord {
    private int id;
    private int urlHash;
    private String stance;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUrlHash() {
        return urlHash;
    }
}
