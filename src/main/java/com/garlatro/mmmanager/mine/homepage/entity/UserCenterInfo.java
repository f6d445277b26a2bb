/*
 * Response entity that adds a UserCenterDetails object, reached through a getter and setter, to
 * what BaseEntity carries.
 */
package com.garlatro.mmmanager.mine.homepage.entity;

import com.garlatro.netlib.BaseEntity;

public class UserCenterInfo extends BaseEntity {

    public UserCenterDetails getDetails() {
        return details;
    }

    public void setDetails(UserCenterDetails details) {
        this.details = details;
    }

    private UserCenterDetails details;


}
