/*
 * Carries another user's profile as plain strings with getters and setters only; because it is
 * Serializable, it can be passed whole in an Intent extra or Bundle.
 */
package com.garlatro.mmmanager.mine.homepage.entity;

import java.io.Serializable;

/**
 * Another user's profile (user info answer): sex "1" male / "2" female, status the verification
 * state "0".."3", content the self-introduction.
 */
public class UserInfoDetails implements Serializable {
    private String icon;
    private String nickname;
    /**
     * A text code, not a number; values other than "1" and "2" match neither sex.
     */
    private String sex;
    private String address;
    /**
     * Also text: a reader has to check it is a single digit 0 to 3 before indexing a label list
     * with it.
     */
    private String status;
    private String content;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
