package com.garlatro.mmmanager.model.request;

import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.model.normal.LoginInfos;

/**
 * Base of the JSON request bodies: carries the logged-in user's uid and token, taken when the
 * request is created.
 */
public class BaseRequest implements java.io.Serializable {
    private String uid;
    private String token;

    public BaseRequest() {
        LoginInfos loginInfos = MMApplication.getInstance().getLoginInfos();
        uid = loginInfos.getUid();
        token = loginInfos.getToken();
    }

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
}
