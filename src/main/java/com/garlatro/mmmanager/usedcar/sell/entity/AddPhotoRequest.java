package com.garlatro.mmmanager.usedcar.sell.entity;

import com.garlatro.mmmanager.model.request.BaseRequest;

import java.util.List;

/**
 * Body of the request that changes a device's pictures: id is the device, imageIds the uploaded
 * pictures to add, deleteIds those to remove, rec_img the one shown first. Sent as JSON through
 * its getters, with the caller's uid and token.
 */
public class AddPhotoRequest extends BaseRequest {
    private String id;
    private List<String> imageIds;
    private List<String> deleteIds;
    private String rec_img;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<String> getImageIds() {
        return imageIds;
    }

    public void setImageIds(List<String> imageIds) {
        this.imageIds = imageIds;
    }

    public List<String> getDeleteIds() {
        return deleteIds;
    }

    public void setDeleteIds(List<String> deleteIds) {
        this.deleteIds = deleteIds;
    }

    public String getRec_img() {
        return rec_img;
    }

    public void setRec_img(String rec_img) {
        this.rec_img = rec_img;
    }
}
