/*
 * Response entity on the BaseEntity base that carries a list of FormEntity records through a
 * getter and a setter.
 */
package com.garlatro.mmmanager.form.entity;

import com.garlatro.netlib.BaseEntity;

import java.util.List;

public class FormResponse extends BaseEntity {
    private List<FormEntity> list;

    public List<FormEntity> getList() {
        return list;
    }

    public void setList(List<FormEntity> list) {
        this.list = list;
    }
}
