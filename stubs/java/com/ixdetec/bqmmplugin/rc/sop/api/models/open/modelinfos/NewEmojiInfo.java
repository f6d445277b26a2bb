// Stands in for the BQMM emoji SDK (com.ixdetec.bqmmplugin, no registry serves it): only what the app's copies of its classes call.
package com.ixdetec.bqmmplugin.rc.sop.api.models.open.modelinfos;

/**
 * Whether the store has new packages since a timestamp.
 */
public class NewEmojiInfo {
    private int newFlag;
    private String timestamp;

    public void setNewFlag(int newFlag) {
        this.newFlag = newFlag;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public int getNewFlag() {
        return newFlag;
    }

    public String getTimestamp() {
        return timestamp;
    }
}
