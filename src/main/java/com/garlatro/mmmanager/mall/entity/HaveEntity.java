package com.garlatro.mmmanager.mall.entity;

import com.garlatro.netlib.BaseEntity;

/**
 * Carries a single int ishave with a plain getter and setter; it is 0 when never set.
 */
public class HaveEntity extends BaseEntity {

    private int ishave;

    public int getIshave() {
        return ishave;
    }

    public void setIshave(int ishave) {
        this.ishave = ishave;
    }
}
