package com.garlatro.mmmanager.live.fragment;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * What the chat room message list reports to the live screen.
 */
public class ChatMessageCallbacks {

    public interface MessageListener {
        /** A message of the chat room (text, like, gift or room notice). */
        void onChatRoomMessage(ChatRoomMessage message);

        /** Any other IM message. */
        void onIMMessage(IMMessage message);
    }
}
