package com.garlatro.mmmanager.form.entity;

import java.io.Serializable;

/**
 * One of the caller's devices in the repair / maintenance device list; ishave "1" marks a device
 * that already has an order of that kind today and cannot be picked.
 */
public class EquipmentItemInfo implements Serializable {
    private String id;
    private String title;
    private String icon;
    private String frameNum;
    private String ishave;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public String getFrameNum() {
        return frameNum;
    }

    public String getIshave() {
        return ishave;
    }
}
