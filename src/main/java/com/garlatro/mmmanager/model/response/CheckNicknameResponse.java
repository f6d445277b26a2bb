package com.garlatro.mmmanager.model.response;

/**
 * The user's current nickname; empty when none is set yet.
 */
public class CheckNicknameResponse {
    private String nickname;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
