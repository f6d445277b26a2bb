/*
 * Response wrapper holding the list of area groups, each a CtiyGroup with its child cities.
 */
package com.garlatro.mmmanager.jobabout.job.entity;

import com.garlatro.netlib.BaseEntity;

import java.util.List;

public class CityDataEntity extends BaseEntity {
    private List<CtiyGroup> areaList;

    public List<CtiyGroup> getAreaList() {
        return areaList;
    }

    public void setAreaList(List<CtiyGroup> areaList) {
        this.areaList = areaList;
    }
}
