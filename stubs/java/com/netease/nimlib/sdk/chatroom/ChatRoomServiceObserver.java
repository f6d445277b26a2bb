/*
 * Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver): not
 * the vendor's code. Obtained from NIMClient.getService.
 */
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

import java.util.List;

public interface ChatRoomServiceObserver {
    /** register true adds the observer, false removes it. */
    void observeKickOutEvent(Observer<ChatRoomKickOutEvent> observer, boolean register);

    /** Told of each message sent in any room, as it is sent. */
    void observeReceiveMessage(Observer<List<ChatRoomMessage>> observer, boolean register);
}
