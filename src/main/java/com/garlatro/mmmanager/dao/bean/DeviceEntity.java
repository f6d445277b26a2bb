package com.garlatro.mmmanager.dao.bean;

/**
 * One device type of the local device table; parentid 0 marks a top-level type. unit is the
 * pricing unit shown with the type. Field names follow the keys of the server's cate_list.
 */
public class DeviceEntity extends BaseFilterEntity {
    private int id;
    private int parentid;
    private String name;
    private int sort;
    private String unit;

    public DeviceEntity(int id, int parentid, String name, int sort, String unit) {
        this.id = id;
        this.parentid = parentid;
        this.name = name;
        this.sort = sort;
        this.unit = unit;
    }

    public DeviceEntity() {
    }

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

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
