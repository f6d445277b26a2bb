/*
 * Holds seven profile strings with plain getters and setters that store each value as given and
 * check nothing.
 */
package com.garlatro.mmmanager.mine.setting.entity;

/**
 * The logged-in user's profile as the account info answer carries it. sex is "1" (male) or
 * "2" (female); joinname is the region text; content the self-introduction.
 */
public class UserInfos {
    /**
     * Each field stays null until its setter runs, so callers must handle null for any value that
     * was never set.
     */
    private String icon;
    private String mobile;
    private String nickname;
    private String sex;
    private String joinname;
    private String inviter;
    private String content;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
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
        // Nothing here checks that the value is "1" or "2"; any string is stored, null included.
        this.sex = sex;
    }

    public String getJoinname() {
        return joinname;
    }

    public void setJoinname(String joinname) {
        this.joinname = joinname;
    }

    public String getInviter() {
        return inviter;
    }

    public void setInviter(String inviter) {
        this.inviter = inviter;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        // The self-introduction text is kept as given, with no trimming and no length limit.
        this.content = content;
    }
}
