/*
 * Serializable wrapper that holds a single UserInfoDetails object behind a getter and setter.
 */
package com.garlatro.mmmanager.mine.homepage.entity;

import java.io.Serializable;

public class UserInfo implements Serializable {

    public UserInfoDetails getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoDetails userInfo) {
        this.userInfo = userInfo;
    }

    private UserInfoDetails userInfo;

}
