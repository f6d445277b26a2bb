// Stands in for the BQMM emoji SDK (com.ixdetec.bqmmplugin, no registry serves it): only what the app's copies of its classes call.
package com.ixdetec.bqmmplugin.rc.sop.api.models.open.forms;

/**
 * One emoji usage record.
 */
public class EmoticionUsage {
    private String action;
    private String emojiId;
    private String emojiText;
    private String package_id;

    public void setAction(String action) {
        this.action = action;
    }

    public void setEmojiId(String emojiId) {
        this.emojiId = emojiId;
    }

    public void setEmojiText(String emojiText) {
        this.emojiText = emojiText;
    }

    public void setPackage_id(String package_id) {
        this.package_id = package_id;
    }
}
