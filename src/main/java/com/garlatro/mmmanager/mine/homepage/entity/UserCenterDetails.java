/*
 * Holds the header fields of a user-centre answer as plain strings, counts included, with no logic
 * beyond getters and setters; MinePersonalHomepageActivity reads the icon, sex, names, days,
 * status and the two counts from it.
 */
package com.garlatro.mmmanager.mine.homepage.entity;

/**
 * Header data of a user's homepage (user centre answer): sex "1" male / "2" female; status is
 * the verification state "0".."3"; followType "0" not followed, "1" followed, "2" mutual; days
 * is the membership text.
 */
public class UserCenterDetails {
    private String id;
    private String icon;
    /**
     * May be empty, in which case the homepage shows username instead.
     */
    private String nickname;
    private String username;
    private String sex;
    private String days;
    /**
     * Kept as text: a reader must check it is one digit 0 to 3 before using it as an index, as the
     * homepage does with "[0-3]".
     */
    private String status;
    private String followType;
    /**
     * Both counts are strings and may arrive empty; the homepage shows an empty value as 0.
     */
    private String followNum;
    private String fansNum;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getFollowType() {
        return followType;
    }

    public void setFollowType(String followType) {
        this.followType = followType;
    }

    public String getFollowNum() {
        return followNum;
    }

    public void setFollowNum(String followNum) {
        this.followNum = followNum;
    }

    public String getFansNum() {
        return fansNum;
    }

    public void setFansNum(String fansNum) {
        this.fansNum = fansNum;
    }
}
