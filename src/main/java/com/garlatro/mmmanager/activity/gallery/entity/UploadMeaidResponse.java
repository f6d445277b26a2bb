package com.garlatro.mmmanager.activity.gallery.entity;

/**
 * The server's answer to an OSS upload callback: the id it gave the uploaded picture or video.
 */
public class UploadMeaidResponse {

    private String pic_id;

    public String getPic_id() {
        return pic_id;
    }

    public void setPic_id(String pic_id) {
        this.pic_id = pic_id;
    }
}
