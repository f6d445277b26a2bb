package com.garlatro.mmmanager.dao.bean;

import com.garlatro.hammerpickerview.OptionTextSource;

import java.util.ArrayList;

/**
 * One area (province, city or district) of the local address table; parentid 0 marks a top-level
 * area. Field names follow the keys of the server's areas_list.
 */
public class AddressEntity extends BaseFilterEntity implements OptionTextSource {
    private int id;
    private int parentid;
    private String name;
    private int sort;
    /**
     * Areas below this one when they come nested in a server answer; not stored in the table.
     */
    private ArrayList<AddressEntity> addressEntityList;

    public AddressEntity(int id, int parentid, String name, int sort) {
        this.id = id;
        this.parentid = parentid;
        this.name = name;
        this.sort = sort;
    }

    public AddressEntity() {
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

    /** A wheel of areas (BottomFilter's region picker) shows each by its name. */
    @Override
    public String getOptionText() {
        return name;
    }

    /** The areas below this one: as nested in the answer, else the table's rows whose parentid is this id. */
    public ArrayList<AddressEntity> getAddressEntityList() {
        if (addressEntityList == null) {
            java.util.List<AddressEntity> rows = dao.AddressDaoHelper.getInstance().findByParentId(String.valueOf(id));
            addressEntityList = rows == null ? new ArrayList<AddressEntity>() : new ArrayList<>(rows);
        }
        return addressEntityList;
    }
}
