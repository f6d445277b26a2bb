package com.garlatro.mmmanager.view.filterview;

/**
 * Filter rule reported for the area (province or city) picked in AddressFilterView: its id and name
 * (an empty id means "all").
 */
public class AddressFilterResult {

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
