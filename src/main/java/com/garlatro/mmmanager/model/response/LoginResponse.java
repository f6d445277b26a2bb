package com.garlatro.mmmanager.model.response;

/**
 * The account a login (or registration) opened: uid and session token, the phone number, the
 * avatar path (icon), the nickname (name) and the IM token (imtoken).
 */
public class LoginResponse {
    private String uid;
    private String token;
    private String mobile;
    private String icon;
    private String name;
    private String imtoken;
    private int open_status;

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

    /**
     * For a third-party login: 1 when the open id is bound to this account.
     */
    public int getOpen_status() {
        return open_status;
    }

    public void setOpen_status(int open_status) {
        this.open_status = open_status;
    }
}
