package com.garlatro.mmmanager.live.nim;

import android.content.Context;
import android.content.Intent;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

import java.util.ArrayList;
import java.util.List;

/**
 * The live screen's chat room: entering it (the room id comes with the screen's intent), its
 * members, and the host's actions on them. The chat room service is NetEase's (only stood in for
 * here), so the room holds the members this controller was told about; being put out of the room
 * ends the live.
 */
public class LiveRoomController {

    private final Context context;
    private final NimChatRoomCallbacks.ChatRoomListener listener;
    private final List<ChatRoomMember> members = new ArrayList<>();
    private String roomId;

    private final Observer<ChatRoomKickOutEvent> kickOutObserver = new Observer<ChatRoomKickOutEvent>() {
        @Override
        public void onEvent(ChatRoomKickOutEvent event) {
            listener.onLiveFinished("直播已结束");
        }
    };

    public LiveRoomController(Context context, NimChatRoomCallbacks.ChatRoomListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void enterRoom(Intent intent) {
        roomId = intent == null ? null : intent.getStringExtra("ROOM_ID");
        if (roomId == null || roomId.isEmpty()) {
            listener.showToast("直播间不存在");
            return;
        }
        NIMClient.getService(ChatRoomServiceObserver.class).observeKickOutEvent(kickOutObserver, true);
        listener.bindChatRoomFragment(roomId);
        listener.updateRoomInfo(new ChatRoomInfo());
        listener.updateMembers(new ArrayList<>(members));
    }

    public void exitRoom() {
        NIMClient.getService(ChatRoomServiceObserver.class).observeKickOutEvent(kickOutObserver, false);
        members.clear();
        roomId = null;
    }

    public void release() {
        members.clear();
    }

    /** The host puts the member out of the room. */
    public void kickMember(ChatRoomMember member) {
        if (member == null) return;
        members.remove(member);
        listener.updateMembers(new ArrayList<>(members));
    }

    /** The host mutes (or unmutes) the member; the chat room service has to do it. */
    public void toggleMute(ChatRoomMember member) {
        if (member == null) return;
        listener.showToast("聊天室服务暂不可用");
    }
}
