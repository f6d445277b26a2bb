package com.garlatro.mmmanager.youzan;

import com.garlatro.netlib.BaseEntity;

/**
 * Youzan shop session answer (youzan/login, youzan/initToken): the token and the cookie the shop
 * pages need.
 */
public class YouZanEntity extends BaseEntity {

    private String access_token;
    private String cookie_key;
    private String cookie_value;

    public String getAccess_token() {
        return access_token;
    }

    public String getCookie_key() {
        return cookie_key;
    }

    public String getCookie_value() {
        return cookie_value;
    }
}
