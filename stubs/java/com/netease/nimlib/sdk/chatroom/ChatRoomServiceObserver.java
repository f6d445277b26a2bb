/*
 * Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver): not
 * the vendor's code. Obtained from NIMClient.getService.
 */
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;

public interface ChatRoomServiceObserver {
    /** register true adds the observer, false removes it. */
    void observeKickOutEvent(Observer<ChatRoomKickOutEvent> observer, boolean register);
}
