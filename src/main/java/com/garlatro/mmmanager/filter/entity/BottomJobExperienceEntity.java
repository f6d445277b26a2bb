package com.garlatro.mmmanager.filter.entity;

import com.garlatro.hammerpickerview.OptionTextSource;
import com.garlatro.netlib.BaseEntity;

/**
 * One work-experience choice of the bottom picker: key is sent to the server, value is shown.
 */
public class BottomJobExperienceEntity extends BaseEntity implements OptionTextSource {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String getOptionText() {
        return value;
    }
}
