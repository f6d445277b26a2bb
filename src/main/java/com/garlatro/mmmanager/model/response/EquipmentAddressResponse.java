package com.garlatro.mmmanager.model.response;

import com.garlatro.mmmanager.model.normal.IdNameModel;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Areas in two levels (provinces and their cities), flattened here into picker lists.
 */
public class EquipmentAddressResponse {

    private ArrayList<Sub> area_list;

    /**
     * One entry per province, in server order.
     */
    public ArrayList<IdNameModel> generateFirstList() {
        ArrayList<IdNameModel> result = new ArrayList<>();
        if (area_list == null) return result;
        for (Sub province : area_list) {
            result.add(province.toIdName());
        }
        return result;
    }

    /**
     * The cities of each province, at the same index as generateFirstList.
     */
    public ArrayList<ArrayList<IdNameModel>> generateSecondList() {
        ArrayList<ArrayList<IdNameModel>> result = new ArrayList<>();
        if (area_list == null) return result;
        for (Sub province : area_list) {
            result.add(province.childList());
        }
        return result;
    }

    /**
     * The cities of each province keyed by the province name.
     */
    public HashMap<String, ArrayList<IdNameModel>> generateSecondMap() {
        HashMap<String, ArrayList<IdNameModel>> map = new HashMap<>();
        if (area_list == null) return map;
        for (Sub province : area_list) {
            map.put(province.getName(), province.childList());
        }
        return map;
    }

    public ArrayList<Sub> getArea_list() {
        return area_list;
    }

    public void setArea_list(ArrayList<Sub> area_list) {
        this.area_list = area_list;
    }

    /**
     * One area with its id, name and the areas below it (sub).
     */
    public static class Sub {
        private String id;
        private String name;
        private ArrayList<Sub> sub;

        IdNameModel toIdName() {
            IdNameModel model = new IdNameModel();
            model.setId(id);
            model.setName(name);
            return model;
        }

        ArrayList<IdNameModel> childList() {
            ArrayList<IdNameModel> result = new ArrayList<>();
            if (sub != null) {
                for (Sub child : sub) {
                    result.add(child.toIdName());
                }
            }
            return result;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public ArrayList<Sub> getSub() {
            return sub;
        }

        public void setSub(ArrayList<Sub> sub) {
            this.sub = sub;
        }
    }
}
