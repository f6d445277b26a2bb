/*
 * Holds a two-level vehicle category tree, cateList of CarTypeGroup with CarChild entries under
 * each, and flattens it into IdNameModel forms for pickers. generateFirstList gives the top level.
 * generateSecondList gives one child list per group in the same order, so index i in both lists
 * refers to the same group. generateSecondMap keys each child list by group name. All three walk
 * cateList and each group's sub list directly, so both must be set before any of them is called.
 */
package com.garlatro.mmmanager.jobabout.job.entity;

import com.garlatro.mmmanager.model.normal.IdNameModel;
import com.garlatro.netlib.BaseEntity;

import java.util.ArrayList;
import java.util.HashMap;

public class CarDataEntity extends BaseEntity {

    private ArrayList<CarTypeGroup> cateList;

    public ArrayList<IdNameModel> generateFirstList() {
        ArrayList<IdNameModel> group = new ArrayList<>();
        for (CarTypeGroup carTypeGroup : cateList) {
            IdNameModel entity = new IdNameModel();
            entity.setId(carTypeGroup.getId());
            entity.setName(carTypeGroup.getName());
            group.add(entity);
        }
        return group;
    }

    public ArrayList<ArrayList<IdNameModel>> generateSecondList() {
        ArrayList<ArrayList<IdNameModel>> group = new ArrayList<>();
        for (CarTypeGroup carTypeGroup : cateList) {
            ArrayList<IdNameModel> child = new ArrayList<>();
            for (CarChild carChild : carTypeGroup.getSub()) {
                IdNameModel entity = new IdNameModel();
                entity.setId(carChild.getId());
                entity.setName(carChild.getName());
                child.add(entity);
            }
            group.add(child);
        }
        return group;
    }

    public HashMap<String, ArrayList<IdNameModel>> generateSecondMap() {
        HashMap<String, ArrayList<IdNameModel>> map = new HashMap<>();
        for (CarTypeGroup carTypeGroup : cateList) {
            String key = carTypeGroup.getName();
            ArrayList<IdNameModel> value = new ArrayList<>();
            for (CarChild carChild : carTypeGroup.getSub()) {
                IdNameModel entity = new IdNameModel();
                entity.setId(carChild.getId());
                entity.setName(carChild.getName());
                value.add(entity);
            }
            // Groups that share a name collide here: the later group's child list replaces the
            // earlier one.
            map.put(key, value);
        }
        return map;
    }


    public ArrayList<CarTypeGroup> getCateList() {
        return cateList;
    }

    public void setCateList(ArrayList<CarTypeGroup> cateList) {
        this.cateList = cateList;
    }
}
