/*
 * Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk.chatroom.model.MemberOption): not the
 * vendor's code. The member of a room that an operation is on.
 */
package com.netease.nimlib.sdk.chatroom.model;

public class MemberOption {
    private final String roomId;
    private final String account;

    public MemberOption(String roomId, String account) {
        this.roomId = roomId;
        this.account = account;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getAccount() {
        return account;
    }
}
