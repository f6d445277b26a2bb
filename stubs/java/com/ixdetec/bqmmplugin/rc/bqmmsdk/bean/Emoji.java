// Stands in for the BQMM emoji SDK (com.ixdetec.bqmmplugin, no registry serves it): only what the app's copies of its classes call.
package com.ixdetec.bqmmplugin.rc.bqmmsdk.bean;

import java.io.Serializable;

/**
 * One emoji (small emoji or sticker) of a package; stored as a row of the emoji database.
 */
public class Emoji implements Serializable {
    private int id;
    private String guid;
    private String packageId;
    private String emoCode;
    private String emoText;
    private String mainImage;
    private String thumbail;
    private String pathofImage;
    private String pathofThumb;
    private boolean isEmoji;
    private String isDefaultEmoji;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public String getEmoCode() {
        return emoCode;
    }

    public void setEmoCode(String emoCode) {
        this.emoCode = emoCode;
    }

    public String getEmoText() {
        return emoText;
    }

    public void setEmoText(String emoText) {
        this.emoText = emoText;
    }

    public String getMainImage() {
        return mainImage;
    }

    public void setMainImage(String mainImage) {
        this.mainImage = mainImage;
    }

    public String getThumbail() {
        return thumbail;
    }

    public void setThumbail(String thumbail) {
        this.thumbail = thumbail;
    }

    public String getPathofImage() {
        return pathofImage;
    }

    public void setPathofImage(String pathofImage) {
        this.pathofImage = pathofImage;
    }

    public String getPathofThumb() {
        return pathofThumb;
    }

    public void setPathofThumb(String pathofThumb) {
        this.pathofThumb = pathofThumb;
    }

    public boolean isEmoji() {
        return isEmoji;
    }

    public void setIsEmoji(boolean isEmoji) {
        this.isEmoji = isEmoji;
    }

    public void setIsDefaultEmoji(String isDefaultEmoji) {
        this.isDefaultEmoji = isDefaultEmoji;
    }
}
