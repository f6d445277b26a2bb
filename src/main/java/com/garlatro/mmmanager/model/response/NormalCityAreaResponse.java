/*
 * Holds the area tree and builds fresh picker lists from it on each call. The three generate
 * methods walk area_list in the same order and add exactly one entry per province, so index p
 * names the same province in all three results. A null area_list gives three empty lists rather
 * than null, so a picker can be filled before any data arrives.
 */
package com.garlatro.mmmanager.model.response;

import com.garlatro.mmmanager.model.normal.IdNameModel;

import java.util.ArrayList;

/**
 * Areas in three levels (provinces, their cities and the cities' districts), flattened here into
 * the lists of a three-column picker: secondList.get(p) holds the cities of province p, and
 * thirdList.get(p).get(c) the districts of its city c.
 */
public class NormalCityAreaResponse {

    private ArrayList<EquipmentAddressResponse.Sub> area_list;

    public ArrayList<IdNameModel> generateFirstList() {
        ArrayList<IdNameModel> result = new ArrayList<>();
        // An empty list is returned, not null, so callers can size or index the result without a
        // null check.
        if (area_list == null) return result;
        for (EquipmentAddressResponse.Sub province : area_list) {
            result.add(province.toIdName());
        }
        return result;
    }

    public ArrayList<ArrayList<IdNameModel>> generateSecondList() {
        ArrayList<ArrayList<IdNameModel>> result = new ArrayList<>();
        if (area_list == null) return result;
        for (EquipmentAddressResponse.Sub province : area_list) {
            // One inner list per province, as childList returns it; its position matches the
            // province's position in generateFirstList.
            result.add(province.childList());
        }
        return result;
    }

    public ArrayList<ArrayList<ArrayList<IdNameModel>>> generateThirdList() {
        ArrayList<ArrayList<ArrayList<IdNameModel>>> result = new ArrayList<>();
        if (area_list == null) return result;
        for (EquipmentAddressResponse.Sub province : area_list) {
            // Built per province even when it has no cities, so the outer index stays aligned with
            // the other two lists.
            ArrayList<ArrayList<IdNameModel>> cities = new ArrayList<>();
            // A province with a null sub list still adds an empty list. For example, provinces A
            // (two cities) and B (null sub) give [[A's two city lists], []], so B stays at index
            // 1.
            if (province.getSub() != null) {
                for (EquipmentAddressResponse.Sub city : province.getSub()) {
                    cities.add(city.childList());
                }
            }
            result.add(cities);
        }
        return result;
    }

    public ArrayList<EquipmentAddressResponse.Sub> getArea_list() {
        return area_list;
    }

    public void setArea_list(ArrayList<EquipmentAddressResponse.Sub> area_list) {
        this.area_list = area_list;
    }
}
