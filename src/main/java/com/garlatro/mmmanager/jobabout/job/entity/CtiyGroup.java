/*
 * An area group with an id, a name, a list of CityChild cities and a checked flag for selection.
 * The child accessors index straight into the city list. Two groups are equal when both name and
 * id match; the checked flag and the city list play no part in equality.
 */
package com.garlatro.mmmanager.jobabout.job.entity;

import com.garlatro.netlib.BaseEntity;

import java.util.List;

public class CtiyGroup extends BaseEntity {
    /**
     * id
     */
    private String id;

    private String name;
    private List<CityChild> city;

    /**
     * Selection state, changed through setChecked or toggle and read through isChecked or
     * getChecked.
     */
    private boolean isChecked;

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

    public List<CityChild> getCity() {
        return city;
    }

    public void setCity(List<CityChild> city) {
        this.city = city;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public int getChildrenCount() {
        return city.size();
    }

    public CityChild getChildItem(int i) {
        return city.get(i);
    }

    public boolean getChecked() {
        return isChecked;
    }

    public void toggle() {
        isChecked = !isChecked;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof CtiyGroup) {
            CtiyGroup other = (CtiyGroup) obj;
            return other.getName().equals(this.getName()) && other.getId().equals(this.getId());
        }
        return false;
    }
}
