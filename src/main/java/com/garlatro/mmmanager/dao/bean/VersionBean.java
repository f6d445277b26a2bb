package com.garlatro.mmmanager.dao.bean;

/**
 * Version of one locally stored data table (brands, categories, devices, addresses ...), looked
 * up by name.
 */
public class VersionBean {
    private Long id;
    private String name;
    private int version;

    public VersionBean(Long id, String name, int version) {
        this.id = id;
        this.name = name;
        this.version = version;
    }

    public VersionBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
