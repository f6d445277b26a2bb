package com.garlatro.mmmanager.dao.bean;

/**
 * One region of the local delivery (transport) table; lv is its depth in the region tree and
 * parentid 0 marks a top-level region. Field names follow the keys of the server's
 * transport_list.
 */
public class TransportEntity extends BaseFilterEntity {
    private int id;
    private int parentid;
    private String name;
    private int lv;
    private int sort;

    public TransportEntity(int id, int parentid, String name, int lv, int sort) {
        this.id = id;
        this.parentid = parentid;
        this.name = name;
        this.lv = lv;
        this.sort = sort;
    }

    public TransportEntity() {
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

    public int getLv() {
        return lv;
    }

    public void setLv(int lv) {
        this.lv = lv;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
