/*
 * Wraps a list of experience entities in a BaseEntity subclass; the list is stored and returned as
 * given and stays null until set.
 */
package com.garlatro.mmmanager.filter.entity;

import com.garlatro.mmmanager.dao.bean.ExperienceEntity;
import com.garlatro.netlib.BaseEntity;

import java.util.List;

public class ExperienceResponse extends BaseEntity {


    private List<ExperienceEntity> list;

    public List<ExperienceEntity> getList() {
        return list;
    }

    public void setList(List<ExperienceEntity> list) {
        this.list = list;
    }
}
