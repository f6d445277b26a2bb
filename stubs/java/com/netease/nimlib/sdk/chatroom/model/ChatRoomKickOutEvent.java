/*
 * Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent):
 * not the vendor's code. Told when the user is put out of a chat room, and why.
 */
package com.netease.nimlib.sdk.chatroom.model;

import java.io.Serializable;

public class ChatRoomKickOutEvent implements Serializable {
    public enum ChatRoomKickOutReason {
        /** The room was closed. */
        CHAT_ROOM_INVALID,
        /** The room's manager put the user out. */
        KICK_OUT_BY_MANAGER
    }

    private final ChatRoomKickOutReason reason;

    public ChatRoomKickOutEvent(ChatRoomKickOutReason reason) {
        this.reason = reason;
    }

    public ChatRoomKickOutReason getReason() {
        return reason;
    }
}
