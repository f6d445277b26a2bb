// Stands in for the BQMM emoji SDK (com.ixdetec.bqmmplugin, no registry serves it): only what the app's copies of its classes call.
package com.ixdetec.bqmmplugin.rc.sop.api.models.open.forms;

/**
 * Parameters of a usage event.
 */
public class BQMMEventParam {
    private String packageId;
    private String emojiId;
    private String emojiCode;
    private String unicodeString;
    private String isNew;
    private int index = -1;
    private String duration;
    private int promotion = -1;
    private String categoryId;
    private String keyword;

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public String getEmojiId() {
        return emojiId;
    }

    public void setEmojiId(String emojiId) {
        this.emojiId = emojiId;
    }

    public String getEmojiCode() {
        return emojiCode;
    }

    public void setEmojiCode(String emojiCode) {
        this.emojiCode = emojiCode;
    }

    public String getUnicodeString() {
        return unicodeString;
    }

    public void setUnicodeString(String unicodeString) {
        this.unicodeString = unicodeString;
    }

    public String getIsNew() {
        return isNew;
    }

    public void setIsNew(String isNew) {
        this.isNew = isNew;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public int getPromotion() {
        return promotion;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getKeyword() {
        return keyword;
    }
}
