/*
 * Holds a list of IdNameModel brand entries; unlike the other responses here it does not extend
 * BaseEntity.
 */
package com.garlatro.mmmanager.model.response;

import com.garlatro.mmmanager.model.normal.IdNameModel;

import java.util.ArrayList;

public class NormalBrandResponse {
    private ArrayList<IdNameModel> brandList;

    public ArrayList<IdNameModel> getBrandList() {
        return brandList;
    }

    public void setBrandList(ArrayList<IdNameModel> brandList) {
        this.brandList = brandList;
    }
}
