package com.garlatro.mmmanager.model.response;

import com.garlatro.mmmanager.model.normal.PhotoInfo;

import java.util.ArrayList;

/**
 * The photos already stored for one device: id, path and state (1 uploaded, 2 verified, as the
 * STATUS_ constants of PhotoManageLayout).
 */
public class DevicePhotoResponse {
    private ArrayList<PhotoInfo> pic_list;

    /**
     * The photos in server order; empty when the device has none.
     */
    public ArrayList<PhotoInfo> generateList() {
        return pic_list == null ? new ArrayList<PhotoInfo>() : pic_list;
    }

    public ArrayList<PhotoInfo> getPic_list() {
        return pic_list;
    }

    public void setPic_list(ArrayList<PhotoInfo> pic_list) {
        this.pic_list = pic_list;
    }
}
