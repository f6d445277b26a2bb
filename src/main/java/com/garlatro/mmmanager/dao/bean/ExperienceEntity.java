package com.garlatro.mmmanager.dao.bean;

/**
 * Filter entry for work experience; key is the value sent to the server for the entry (for
 * example "3-5" years). Field names follow the keys of the server's list.
 */
public class ExperienceEntity extends BaseFilterEntity {
    private int id;
    private int parentid;
    private String name;
    private String key;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getParentid() {
        return parentid;
    }

    public void setParentid(int parentid) {
        this.parentid = parentid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
