/*
 * Brand group node: an id and name, the list of CarNameChild entries under it, and a checked flag
 * that toggle flips. The child helpers read and append to sub directly.
 */
package com.garlatro.mmmanager.device.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 汽车品牌名分组
 */
public class CarBrandGroup implements Serializable {
    private String id;
    private String name;
    // 分组下车名集合
    private ArrayList<CarNameChild> sub;
    private boolean isChecked;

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

    public ArrayList<CarNameChild> getSub() {
        return sub;
    }

    public void setSub(ArrayList<CarNameChild> sub) {
        this.sub = sub;
    }

    public void toggle() {
        isChecked = !isChecked;
    }

    public void addChildrenItem(final CarNameChild item) {
        // Throws NullPointerException while sub is null, so setSub must be called first.
        sub.add(item);
    }

    public int getChildrenCount() {
        // A null sub counts as zero children, unlike getChildItem, which would throw.
        return (sub == null) ? 0 : sub.size();
    }

    public CarNameChild getChildItem(int index) {
        return sub.get(index);
    }
}
