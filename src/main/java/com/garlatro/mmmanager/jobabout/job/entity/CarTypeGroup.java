package com.garlatro.mmmanager.jobabout.job.entity;

import com.garlatro.netlib.BaseEntity;

import java.util.ArrayList;

/**
 * Vehicle category group with its child categories.
 */
public class CarTypeGroup extends BaseEntity {
    /**
     * id
     */
    private String id;

    /**
     * 分类名
     */
    private String name;

    /**
     * 子集
     */
    private ArrayList<CarChild> sub;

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

    public ArrayList<CarChild> getSub() {
        return sub;
    }

    public void setSub(ArrayList<CarChild> sub) {
        this.sub = sub;
    }

    /**
     * isChecked has no getter here, so toggling only affects this object's own state.
     */
    public void toggle() {
        isChecked = !isChecked;
    }

    /**
     * This function add items for Child data set
     *
     * @param obj item to be inserted into childItems
     */
    public void addChildrenItem(CarChild obj) {
        // Throws if sub was never set.
        sub.add(obj);
    }

    /**
     * This function let programmer know size of the Child list
     *
     * @return size of child list
     */
    public int getChildrenCount() {
        return sub.size();
    }

    /**
     * This function will return Child at specified position
     *
     * @param i get Item at specified index
     * @return Item at specified position
     */
    public CarChild getChildItem(int i) {
        return sub.get(i);
    }


}
