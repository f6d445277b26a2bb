package com.garlatro.mmmanager.device.entity;

import java.io.Serializable;

/**
 * One driver: name, mobile and how many devices are linked to him (nums). checked marks the
 * drivers picked in the driver selection list.
 */
public class DriverInfoEntity implements Serializable {
    private String id;
    private String name;
    private String mobile;
    private String nums;
    private boolean checked;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNums() {
        return nums;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
