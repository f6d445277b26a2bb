/*
 * Describes one filter group: a field key, a title, a chbox mode and its list of filter entries.
 * The getters push the group's values down into each entry and add a suffix to the title.
 */
package com.garlatro.mmmanager.filter.entity;

import com.garlatro.mmmanager.dao.bean.FilterEntity;
import com.garlatro.netlib.BaseEntity;

import java.util.List;

public class FilterListEntity extends BaseEntity {

    private String field;
    private String title;
    private int chbox;

    private List<FilterEntity> list;

    public List<FilterEntity> getList() {

        // Each read stamps the group's field and chbox onto every entry, so entries report the
        // group's current values; a null list throws NullPointerException here.
        for (FilterEntity filterEntity : list) {
            filterEntity.setField(field);
            filterEntity.setChbox(chbox);
        }
        return list;
    }

    public void setList(List<FilterEntity> list) {
        this.list = list;
    }


    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public String getTitle() {

        // chbox 1 appends the single-choice suffix, 2 the multiple-choice suffix and any other
        // value nothing; e.g. title "Brand" with chbox 2 gives "Brand（多选）", and a null title
        // yields "null" plus the suffix.
        return title + (chbox == 1 ? "（单选）" : chbox == 2 ? "（多选）" : "");

    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getChbox() {
        return chbox;
    }

    public void setChbox(int chbox) {
        this.chbox = chbox;
    }
}
