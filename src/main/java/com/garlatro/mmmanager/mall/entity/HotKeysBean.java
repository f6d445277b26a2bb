package com.garlatro.mmmanager.mall.entity;

import com.garlatro.netlib.BaseEntity;

/**
 * One hot search word: its label and the keywords it searches for.
 */
public class HotKeysBean extends BaseEntity {

    private String name;
    private String keys;

    public String getName() {
        return name;
    }

    public String getKeys() {
        return keys;
    }
}
