package com.garlatro.mmmanager.live.nim;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

import java.util.List;

/**
 * What the live room controller tells the live screen.
 */
public class NimChatRoomCallbacks {

    public interface ChatRoomListener {
        /** The chat room was entered: the screen attaches its message list to it. */
        void bindChatRoomFragment(String roomId);

        void updateRoomInfo(ChatRoomInfo roomInfo);

        void updateMembers(List<ChatRoomMember> members);

        /** A member the host acted on changed. */
        void updateOperateMember(ChatRoomMember member);

        /** The broadcast ended (the host left, or the viewer was put out). */
        void onLiveFinished(String message);

        /** The member panel is closed again. */
        void resetMemberOperate();

        void showToast(String msg);
    }
}
