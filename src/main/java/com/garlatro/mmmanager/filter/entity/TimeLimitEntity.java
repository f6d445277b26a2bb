package com.garlatro.mmmanager.filter.entity;

import com.garlatro.hammerpickerview.OptionTextSource;
import com.garlatro.netlib.BaseEntity;

/**
 * One time-limit choice of the bottom picker: key is its 1-based position, value is shown.
 */
public class TimeLimitEntity extends BaseEntity implements OptionTextSource {
    private int key;
    private String value;

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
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
