/*
 * Holds a single icon string, set and read through plain accessors.
 */
package com.garlatro.mmmanager.mine.setting.entity;

public class AvatarEntity {
    private String icon;

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIcon() {
        return icon;
    }
}
