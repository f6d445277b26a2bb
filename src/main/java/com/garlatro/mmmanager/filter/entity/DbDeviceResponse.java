/*
 * Carries a list of device entities and an integer version number as a BaseEntity subclass, stored
 * and returned through the accessors with no null handling.
 */
package com.garlatro.mmmanager.filter.entity;

import com.garlatro.mmmanager.dao.bean.DeviceEntity;
import com.garlatro.netlib.BaseEntity;

import java.util.ArrayList;

/**
 * 设备版本更新返回数据
 */

public class DbDeviceResponse extends BaseEntity {

    private ArrayList<DeviceEntity> cate_list;
    /**
     * Defaults to 0 when never set, since it is a primitive int.
     */
    private int version_number;

    public ArrayList<DeviceEntity> getCate_list() {
        return cate_list;
    }

    public void setCate_list(ArrayList<DeviceEntity> cate_list) {
        this.cate_list = cate_list;
    }

    public int getVersion_number() {
        return version_number;
    }

    public void setVersion_number(int version_number) {
        this.version_number = version_number;
    }
}
