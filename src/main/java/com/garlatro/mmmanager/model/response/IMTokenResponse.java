package com.garlatro.mmmanager.model.response;

/**
 * A new IM (chat) token for the logged-in user.
 */
public class IMTokenResponse {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
