package com.garlatro.mmmanager.jobabout.job.entity;

import com.garlatro.netlib.BaseEntity;

/**
 * City of a CtiyGroup (the "city" list of the area tree), with its selection flag.
 */
public class CityChild extends BaseEntity {
    private String id;
    private String name;
    private boolean isChecked;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean getChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void toggle() {
        isChecked = !isChecked;
    }
}
