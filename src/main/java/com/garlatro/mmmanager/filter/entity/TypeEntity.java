package com.garlatro.mmmanager.filter.entity;

import com.garlatro.netlib.BaseEntity;

/**
 * One record type of the statistics type filter: index is its place in the list, type 1 marks the
 * income toggle.
 */
public class TypeEntity extends BaseEntity {
    private int index;
    private int type;
    private String title;
    private boolean selected;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
