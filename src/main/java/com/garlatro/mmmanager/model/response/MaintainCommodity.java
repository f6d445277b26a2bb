/*
 * Response wrapper that holds a list of MaintainCommodityInfo entries in thisList, alongside
 * whatever BaseEntity carries.
 */
package com.garlatro.mmmanager.model.response;

import com.garlatro.netlib.BaseEntity;

import java.util.List;

public class MaintainCommodity extends BaseEntity{

    private List<MaintainCommodityInfo> thisList;

    public List<MaintainCommodityInfo> getThisList() {
        return thisList;
    }

    public void setThisList(List<MaintainCommodityInfo> thisList) {
        this.thisList = thisList;
    }
}
