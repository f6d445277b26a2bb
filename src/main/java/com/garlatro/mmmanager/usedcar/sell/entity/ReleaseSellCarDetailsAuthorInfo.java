package com.garlatro.mmmanager.usedcar.sell.entity;

import java.io.Serializable;

/**
 * The publisher of a used machine for sale; icon is relative to the image host.
 */
public class ReleaseSellCarDetailsAuthorInfo implements Serializable {
    private String userId;
    private String name;
    private String icon;
    private String mobile;

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getMobile() {
        return mobile;
    }
}
