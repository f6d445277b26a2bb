package com.garlatro.mmmanager.view.popwindows;

import com.garlatro.mmmanager.mall.entity.SpecValueBean;

/**
 * The value chosen in one spec group of the product spec sheet: the group's spec id, name and
 * memo, and the chosen value.
 */
public class SelectGuigeEntity {

    private final String id;
    private final String name;
    private final String memo;
    private final SpecValueBean specValueBean;

    public SelectGuigeEntity(String id, String name, String memo, SpecValueBean specValueBean) {
        this.id = id;
        this.name = name;
        this.memo = memo;
        this.specValueBean = specValueBean;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public SpecValueBean getSpecValueBean() {
        return specValueBean;
    }
}
