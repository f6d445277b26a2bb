/*
 * Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk.chatroom.ChatRoomService): not the
 * vendor's code. Obtained from NIMClient.getService, which keeps the rooms in memory.
 */
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.chatroom.model.MemberOption;

import java.util.List;

public interface ChatRoomService {
    /** The logged-in account becomes a member of the room, under the nick given. */
    InvocationFuture<EnterChatRoomResultData> enterChatRoom(EnterChatRoomData data);

    void exitChatRoom(String roomId);

    /** Sent by the logged-in account, which must be in the message's room and not on its muted list. */
    InvocationFuture<Void> sendMessage(ChatRoomMessage message, boolean resend);

    /** Puts the member on the room's muted list (isAdd) or takes him off it; answers the member as he now is. */
    InvocationFuture<ChatRoomMember> markChatRoomMutedList(boolean isAdd, MemberOption memberOption);

    /** The room's messages sent up to startTime (ms), newest first. */
    InvocationFuture<List<ChatRoomMessage>> pullMessageHistory(String roomId, long startTime, int limit);

    /** The members in the room, in the order they entered. */
    InvocationFuture<List<ChatRoomMember>> fetchRoomMembers(String roomId, MemberQueryType type, long time, int limit);

    /** Puts the member out of the room; fails when he is not in it. */
    InvocationFuture<Void> kickMember(String roomId, String account);
}
