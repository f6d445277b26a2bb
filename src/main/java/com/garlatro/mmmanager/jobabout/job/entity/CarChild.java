package com.garlatro.mmmanager.jobabout.job.entity;

import com.garlatro.netlib.BaseEntity;

/**
 * Child category of a CarTypeGroup (the "sub" list of the category tree).
 */
public class CarChild extends BaseEntity {
    private String id;
    private String name;
    private boolean isChecked;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
