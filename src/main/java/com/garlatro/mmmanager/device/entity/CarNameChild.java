package com.garlatro.mmmanager.device.entity;

import java.io.Serializable;

/**
 * 品牌下的机型 (a model of a brand group); checked marks the one the user picked.
 */
public class CarNameChild implements Serializable {
    private String id;
    private String name;
    private boolean checked;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
