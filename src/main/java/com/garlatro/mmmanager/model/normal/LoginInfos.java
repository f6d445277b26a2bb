/*
 * Holds eight values of the logged-in user in plain getters and setters, with no checks and no
 * derived state.
 */
package com.garlatro.mmmanager.model.normal;

/**
 * The logged-in user as the app keeps it: ids, token, profile and IM tokens. One instance lives in
 * MMApplication; LoginHelper stores it in and restores it from SharedPreferences.
 */
public class LoginInfos {
    /**
     * Every string field starts as null and stays null until its setter runs.
     */
    private String uid;
    private String token;
    private String mobile;
    private String icon;
    private String name;
    /**
     * Two IM tokens are kept, imtoken and liveImToken, and each is set on its own.
     */
    private String imtoken;
    private String liveImToken;
    /**
     * The login flag is set on its own, apart from the token and uid, so nothing here ties it to
     * whether those hold values.
     */
    private boolean login;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImtoken() {
        return imtoken;
    }

    public void setImtoken(String imtoken) {
        this.imtoken = imtoken;
    }

    public String getLiveImToken() {
        return liveImToken;
    }

    public void setLiveImToken(String liveImToken) {
        this.liveImToken = liveImToken;
    }

    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }
}
