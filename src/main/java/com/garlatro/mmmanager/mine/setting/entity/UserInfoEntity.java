/*
 * Wraps one UserInfos value behind a getter and setter; no other logic is applied to it.
 */
package com.garlatro.mmmanager.mine.setting.entity;

public class UserInfoEntity {
    private UserInfos userInfo;

    public UserInfos getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfos userInfo) {
        this.userInfo = userInfo;
    }
}
