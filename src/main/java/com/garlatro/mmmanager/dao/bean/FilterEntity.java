/*
 * Extends ExperienceEntity with a field string and an int chbox, each stored and returned
 * unchanged by plain getters and setters.
 */
package com.garlatro.mmmanager.dao.bean;

public class FilterEntity extends ExperienceEntity {

    private String field;

    private int chbox;

    public String getField() {
        return field;
    }

    public int getChbox() {
        return chbox;
    }

    public void setChbox(int chbox) {
        this.chbox = chbox;
    }

    public void setField(String field) {
        this.field = field;
    }
}
