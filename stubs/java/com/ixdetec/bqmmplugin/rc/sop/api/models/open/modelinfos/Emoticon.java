// Stands in for the BQMM emoji SDK (com.ixdetec.bqmmplugin, no registry serves it): only what the app's copies of its classes call.
package com.ixdetec.bqmmplugin.rc.sop.api.models.open.modelinfos;

import java.util.List;

/**
 * An emoji as the service answers it.
 */
public class Emoticon {
    private String guid;
    private String emoCode;
    private String emoText;
    private String mainImage;
    private String thumbail;
    private String package_id;
    private List<Tags> tags;
    private boolean isEmoji;

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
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

    public String getPackage_id() {
        return package_id;
    }

    public void setPackage_id(String package_id) {
        this.package_id = package_id;
    }

    public void setTags(List<Tags> tags) {
        this.tags = tags;
    }

    public boolean isEmoji() {
        return isEmoji;
    }

    public void isEmoji(boolean isEmoji) {
        this.isEmoji = isEmoji;
    }
}
