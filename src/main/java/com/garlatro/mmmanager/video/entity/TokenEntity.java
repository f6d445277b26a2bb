package com.garlatro.mmmanager.video.entity;

/**
 * A token the server hands out (video cloud upload token or live IM token).
 */
public class TokenEntity {

    private String token;

    public String getToken() {
        return token;
    }
}
