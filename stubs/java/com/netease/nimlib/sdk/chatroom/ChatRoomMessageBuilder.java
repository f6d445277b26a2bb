/*
 * Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder): not
 * the vendor's code.
 */
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

public class ChatRoomMessageBuilder {
    public static ChatRoomMessage createChatRoomTextMessage(String roomId, String text) {
        return new ChatRoomMessage(roomId, MsgTypeEnum.text, text, null);
    }
}
