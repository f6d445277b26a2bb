/*
 * Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk.chatroom.model.ChatRoomMember): not
 * the vendor's code. A member of a chat room.
 */
package com.netease.nimlib.sdk.chatroom.model;

import java.io.Serializable;

public class ChatRoomMember implements Serializable {
    private String account;
    private String nick;
    private String avatar;
    private boolean muted;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getNick() {
        return nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public boolean isMuted() {
        return muted;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }
}
