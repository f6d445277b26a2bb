/*
 * Serializable holder for one page of equipment items: a page number and the list of items, set
 * and read through plain accessors.
 */
package com.garlatro.mmmanager.form.entity;

import java.io.Serializable;
import java.util.List;

public class EquipmentList implements Serializable{
    private int page;
    private List<EquipmentItemInfo> thisList;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public List<EquipmentItemInfo> getThisList() {
        return thisList;
    }

    public void setThisList(List<EquipmentItemInfo> thisList) {
        this.thisList = thisList;
    }
}
