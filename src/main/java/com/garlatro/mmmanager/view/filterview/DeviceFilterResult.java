package com.garlatro.mmmanager.view.filterview;

/**
 * Filter rule reported for the machine category picked in DeviceFilterView: its id and name
 * (an empty id means "all").
 */
public class DeviceFilterResult {

    private String id;
    private String name;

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
}
