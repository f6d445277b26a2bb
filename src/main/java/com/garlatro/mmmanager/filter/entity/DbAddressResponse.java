/*
 * Holds a list of address entities together with an integer version number, read and written only
 * through plain getters and setters.
 */
package com.garlatro.mmmanager.filter.entity;

import com.garlatro.mmmanager.dao.bean.AddressEntity;

import java.util.ArrayList;

/**
 * <p/>
 * 省市以下区域
 */

public class DbAddressResponse {

    private ArrayList<AddressEntity> areas_list;
    /**
     * Primitive, so it reads as 0 until the setter is called, while the list stays null until set.
     */
    private int version_number;


    public ArrayList<AddressEntity> getAreas_list() {

        return areas_list;
    }

    public void setAreas_list(ArrayList<AddressEntity> areas_list) {
        this.areas_list = areas_list;
    }


    public int getVersion_number() {
        return version_number;
    }

    public void setVersion_number(int version_number) {
        this.version_number = version_number;
    }
}
