/*
 * Drives the chat room side of the live screen through NIM's chat room service and reports every
 * outcome to a ChatRoomListener. enterRoom reads the room id, listens for being put out, enters
 * under the login name and, once in, binds the chat fragment, refreshes room info and loads the
 * members. exitRoom drops the subscription and leaves the room. kickMember and toggleMute need a
 * room entered first, since they use the stored roomId.
 */
package com.garlatro.mmmanager.live.nim;

import android.content.Context;
import android.content.Intent;

import com.garlatro.mmmanager.app.MMApplication;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.chatroom.model.MemberOption;

import java.util.ArrayList;
import java.util.List;

/**
 * The live screen's chat room: entering it (the room id comes with the screen's intent) under the
 * user's name, its members as the chat room service (NetEase's) answers them, and the host's actions
 * on them; being put out of the room ends the live.
 */
public class LiveRoomController {

    private final Context context;
    private final NimChatRoomCallbacks.ChatRoomListener listener;
    /**
     * Holds the last member page from the server; the listener only ever receives a copy.
     */
    private final List<ChatRoomMember> members = new ArrayList<>();
    private String roomId;

    private final Observer<ChatRoomKickOutEvent> kickOutObserver = new Observer<ChatRoomKickOutEvent>() {
        @Override
        public void onEvent(ChatRoomKickOutEvent event) {
            // Being put out by a manager gives the kicked text; any other reason, such as the room
            // closing, reads as the live having ended.
            listener.onLiveFinished(event.getReason() == ChatRoomKickOutEvent.ChatRoomKickOutReason.KICK_OUT_BY_MANAGER
                    ? "你已被主播踢出直播间" : "直播已结束");
        }
    };

    public LiveRoomController(Context context, NimChatRoomCallbacks.ChatRoomListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void enterRoom(Intent intent) {
        roomId = intent == null ? null : intent.getStringExtra("ROOM_ID");
        // Without a room id nothing is subscribed or entered; only a toast is shown.
        if (roomId == null || roomId.isEmpty()) {
            listener.showToast("直播间不存在");
            return;
        }
        // The subscription is made before entering, so a kick during or right after entering is
        // still reported; exitRoom removes it.
        NIMClient.getService(ChatRoomServiceObserver.class).observeKickOutEvent(kickOutObserver, true);
        EnterChatRoomData data = new EnterChatRoomData(roomId);
        data.setNick(MMApplication.getInstance().getLoginInfos().getName());
        NIMClient.getService(ChatRoomService.class).enterChatRoom(data).setCallback(new RequestCallback<EnterChatRoomResultData>() {
            @Override
            public void onSuccess(EnterChatRoomResultData result) {
                // Runs only after the room is entered: the chat fragment is bound to the room,
                // room info is refreshed with a blank ChatRoomInfo, then members are loaded.
                listener.bindChatRoomFragment(roomId);
                listener.updateRoomInfo(new ChatRoomInfo());
                fetchMembers();
            }

            @Override
            public void onFailed(int code) {
                listener.showToast("进入直播间失败");
            }

            @Override
            public void onException(Throwable exception) {
                onFailed(-1);
            }
        });
    }

    private void fetchMembers() {
        // Fetches one page of online normal members, starting at time 0 and holding at most 100.
        NIMClient.getService(ChatRoomService.class).fetchRoomMembers(roomId, MemberQueryType.ONLINE_NORMAL, 0, 100)
                .setCallback(new RequestCallback<List<ChatRoomMember>>() {
                    @Override
                    public void onSuccess(List<ChatRoomMember> result) {
                        members.clear();
                        members.addAll(result);
                        // A copy is handed on, so the listener can keep it without seeing later
                        // refreshes of this list.
                        listener.updateMembers(new ArrayList<>(members));
                    }

                    @Override
                    public void onFailed(int code) {
                        listener.showToast("获取直播间成员失败");
                    }

                    @Override
                    public void onException(Throwable exception) {
                        onFailed(-1);
                    }
                });
    }

    public void exitRoom() {
        NIMClient.getService(ChatRoomServiceObserver.class).observeKickOutEvent(kickOutObserver, false);
        if (roomId != null) {
            // exitChatRoom is called only when a room id is stored; roomId is then cleared, so a
            // second exitRoom only unsubscribes.
            NIMClient.getService(ChatRoomService.class).exitChatRoom(roomId);
        }
        members.clear();
        roomId = null;
    }

    public void release() {
        // Clears only the cached members; the room and the kick-out subscription stay until
        // exitRoom.
        members.clear();
    }

    /** The host puts the member out of the room; the room's notice takes him out of the list. */
    public void kickMember(ChatRoomMember member) {
        if (member == null) return;
        // Success does nothing here; a failure and an exception both show the same toast.
        NIMClient.getService(ChatRoomService.class).kickMember(roomId, member.getAccount()).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
            }

            @Override
            public void onFailed(int code) {
                listener.showToast("踢出失败");
            }

            @Override
            public void onException(Throwable exception) {
                onFailed(-1);
            }
        });
    }

    /** The host mutes (or unmutes) the member: the chat room service answers him as he now is. */
    public void toggleMute(ChatRoomMember member) {
        if (member == null) return;
        // The request flips the member's current state, so a muted member is unmuted and an
        // unmuted one is muted; the member the service returns replaces the operated one.
        NIMClient.getService(ChatRoomService.class)
                .markChatRoomMutedList(!member.isMuted(), new MemberOption(roomId, member.getAccount()))
                .setCallback(new RequestCallback<ChatRoomMember>() {
                    @Override
                    public void onSuccess(ChatRoomMember result) {
                        listener.updateOperateMember(result);
                    }

                    @Override
                    public void onFailed(int code) {
                        listener.showToast("操作失败");
                    }

                    @Override
                    public void onException(Throwable exception) {
                        onFailed(-1);
                    }
                });
    }
}
