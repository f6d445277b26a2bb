/*
 * Holds the brand groups and turns them into IdNameModel lists. generateFirstList and
 * generateSecondList walk cateList in the same order, so block i of the second list belongs to
 * brand i of the first. generateSecondMap keys the same blocks by brand name. Each call builds new
 * IdNameModel copies, so editing a result leaves cateList unchanged. Every method needs a non-null
 * cateList set first, with non-null sub lists.
 */
package com.garlatro.mmmanager.device.entity;

import com.garlatro.mmmanager.model.normal.IdNameModel;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 车辆品牌型号
 */
public class CarModelEntity {
    // 汽车品牌和型号结构
    private ArrayList<CarBrandGroup> cateList;

    /**
     * 生成第一级列表
     *
     * @return 经过初始化的第一级列表
     */
    public ArrayList<IdNameModel> generateFirstList() {
        // An empty cateList gives an empty list.
        ArrayList<IdNameModel> result = new ArrayList<>();
        for (CarBrandGroup brand : cateList) {
            IdNameModel item = new IdNameModel();
            item.setId(brand.getId());
            item.setName(brand.getName());
            result.add(item);
        }
        return result;
    }

    /**
     * 生成第二级列表块
     *
     * @return 经过初始化的第二级列表块
     */
    public ArrayList<ArrayList<IdNameModel>> generateSecondList() {
        ArrayList<ArrayList<IdNameModel>> result = new ArrayList<>();
        // Example: groups A{a1,a2} and B{b1} give [[a1,a2],[b1]], matching the first list [A,B].
        for (CarBrandGroup brand : cateList) {
            ArrayList<IdNameModel> block = new ArrayList<>();
            for (CarNameChild car : brand.getSub()) {
                IdNameModel item = new IdNameModel();
                item.setId(car.getId());
                item.setName(car.getName());
                block.add(item);
            }
            result.add(block);
        }
        return result;
    }

    /**
     * 生成汽车品牌名到品牌下车名的映射
     *
     * @return 品牌名到品牌下车名的映射
     */
    public HashMap<String, ArrayList<IdNameModel>> generateSecondMap() {
        HashMap<String, ArrayList<IdNameModel>> result = new HashMap<>();
        for (CarBrandGroup brand : cateList) {
            String brandName = brand.getName();
            ArrayList<IdNameModel> block = new ArrayList<>();
            for (CarNameChild car : brand.getSub()) {
                IdNameModel item = new IdNameModel();
                item.setId(car.getId());
                item.setName(car.getName());
                block.add(item);
            }
            // A later brand with the same name replaces the earlier block.
            result.put(brandName, block);
        }
        return result;
    }

    /**
     * 初始化车辆CheckBox的状态
     */
    public void initCheckBoxStatus() {
        for (int i = 0; i < cateList.size(); i++) {
            ArrayList<CarNameChild> carList = cateList.get(i).getSub();
            for (int j = 0; j < carList.size(); j++) {
                CarNameChild car = carList.get(j);
                // Only the children are reset; each group's own isChecked flag is left as it is.
                car.setChecked(false);
            }
        }
    }

    public ArrayList<CarBrandGroup> getCateList() {
        return cateList;
    }

    public void setCateList(ArrayList<CarBrandGroup> cateList) {
        this.cateList = cateList;
    }
}
