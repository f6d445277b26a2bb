/*
 * Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk.NIMClient): not the vendor's code.
 * No NetEase IM service exists here. login() accepts an account with a non-empty token and hands
 * the LoginInfo back to the callback (an empty one fails with code 401). The chat rooms are kept in
 * this process's memory: who entered a room (and left it), and every message sent in it, which is
 * handed to the message observers as it is sent and later to whoever pulls the room's history. Each
 * entry and exit is told to the message observers as a room notice (a notification message whose
 * ChatRoomNotificationAttachment names the member); notices are kept in no history.
 * Each room keeps a muted list (markChatRoomMutedList, by anyone logged in: no room roles are kept),
 * which lasts when the member leaves; a member on it is isMuted and his messages are refused with
 * ResponseCode.RES_CHATROOM_MUTED.
 * This process stands for several phones: a kick-out observer belongs to the account logged in when
 * it was registered, and is told only when that account is put out of a room. kickMember puts a
 * member out (the reason: by the room's manager), and the room tells the message observers with a
 * kick notice that no member sends.
 * closeRoom is the chat room server's side, which the app's own room operations (im.ChatRoomApi)
 * stand in front of: it puts every member out of the room with the closed reason, and entering a
 * closed room then fails with CODE_ROOM_CLOSED.
 */
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.chatroom.model.MemberOption;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.NotificationType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class NIMClient {
    static final int CODE_BAD_LOGIN = 401;
    static final int CODE_NOT_IN_ROOM = 404;
    static final int CODE_ROOM_CLOSED = 410;

    /** The account logged in last: the phone that acts now. */
    private static String account;

    private static final AuthService AUTH = new AuthService() {
        @Override
        public InvocationFuture<LoginInfo> login(final LoginInfo info) {
            return new InvocationFuture<LoginInfo>() {
                @Override
                public void setCallback(RequestCallback<LoginInfo> callback) {
                    if (info == null || isEmpty(info.getAccount()) || isEmpty(info.getToken())) {
                        if (callback != null) {
                            callback.onFailed(CODE_BAD_LOGIN);
                        }
                        return;
                    }
                    account = info.getAccount();
                    if (callback != null) {
                        callback.onSuccess(info);
                    }
                }
            };
        }
    };

    /** Each kick-out observer, with the account it belongs to. */
    private static final Map<Observer<ChatRoomKickOutEvent>, String> KICK_OUT_OBSERVERS = new LinkedHashMap<>();
    private static final List<Observer<List<ChatRoomMessage>>> MESSAGE_OBSERVERS = new ArrayList<>();
    private static final Map<String, List<ChatRoomMember>> MEMBERS = new HashMap<>();
    private static final Map<String, List<ChatRoomMessage>> MESSAGES = new HashMap<>();
    private static final Set<String> CLOSED = new HashSet<>();

    private static final ChatRoomServiceObserver CHAT_ROOM_OBSERVER = new ChatRoomServiceObserver() {
        @Override
        public void observeKickOutEvent(Observer<ChatRoomKickOutEvent> observer, boolean register) {
            KICK_OUT_OBSERVERS.remove(observer);
            if (register && observer != null) {
                KICK_OUT_OBSERVERS.put(observer, account);
            }
        }

        @Override
        public void observeReceiveMessage(Observer<List<ChatRoomMessage>> observer, boolean register) {
            observe(MESSAGE_OBSERVERS, observer, register);
        }
    };

    private static final ChatRoomService CHAT_ROOM = new ChatRoomService() {
        @Override
        public InvocationFuture<EnterChatRoomResultData> enterChatRoom(EnterChatRoomData data) {
            if (account == null) {
                return answer(CODE_BAD_LOGIN, null);
            }
            if (CLOSED.contains(data.getRoomId())) {
                return answer(CODE_ROOM_CLOSED, null);
            }
            List<ChatRoomMember> members = room(MEMBERS, data.getRoomId());
            members.remove(member(data.getRoomId()));
            ChatRoomMember member = new ChatRoomMember();
            member.setAccount(account);
            member.setNick(isEmpty(data.getNick()) ? account : data.getNick());
            member.setMuted(room(muted, data.getRoomId()).contains(account));
            members.add(member);
            notice(data.getRoomId(), NotificationType.ChatRoomMemberIn, member);
            return answer(0, new EnterChatRoomResultData());
        }

        @Override
        public void exitChatRoom(String roomId) {
            ChatRoomMember member = member(roomId);
            if (member != null) {
                room(MEMBERS, roomId).remove(member);
                notice(roomId, NotificationType.ChatRoomMemberExit, member);
            }
        }

        @Override
        public InvocationFuture<Void> sendMessage(ChatRoomMessage message, boolean resend) {
            ChatRoomMember from = member(message.getSessionId());
            if (from == null) {
                return answer(CODE_NOT_IN_ROOM, null);
            }
            if (from.isMuted()) {
                return answer(ResponseCode.RES_CHATROOM_MUTED, null);
            }
            message.setFromAccount(from.getAccount());
            message.setFromNick(from.getNick());
            message.setTime(System.currentTimeMillis());
            room(MESSAGES, message.getSessionId()).add(message);
            deliver(message);
            return answer(0, null);
        }

        /** Each room's muted list: the accounts whose messages it refuses. */
        private final Map<String, List<String>> muted = new HashMap<>();

        @Override
        public InvocationFuture<ChatRoomMember> markChatRoomMutedList(boolean isAdd, MemberOption memberOption) {
            for (ChatRoomMember m : room(MEMBERS, memberOption.getRoomId())) {
                if (m.getAccount().equals(memberOption.getAccount())) {
                    List<String> list = room(muted, memberOption.getRoomId());
                    list.remove(m.getAccount());
                    if (isAdd) {
                        list.add(m.getAccount());
                    }
                    m.setMuted(isAdd);
                    return answer(0, m);
                }
            }
            return answer(CODE_NOT_IN_ROOM, null);
        }

        @Override
        public InvocationFuture<List<ChatRoomMessage>> pullMessageHistory(String roomId, long startTime, int limit) {
            List<ChatRoomMessage> out = new ArrayList<>();
            List<ChatRoomMessage> all = room(MESSAGES, roomId);
            for (int i = all.size() - 1; i >= 0 && out.size() < limit; i--) {
                if (all.get(i).getTime() <= startTime) {
                    out.add(all.get(i)); // newest first
                }
            }
            return answer(0, out);
        }

        @Override
        public InvocationFuture<List<ChatRoomMember>> fetchRoomMembers(String roomId, MemberQueryType type, long time,
                                                                       int limit) {
            List<ChatRoomMember> all = room(MEMBERS, roomId);
            return answer(0, new ArrayList<>(all.subList(0, Math.min(limit, all.size()))));
        }

        @Override
        public InvocationFuture<Void> kickMember(String roomId, String target) {
            for (ChatRoomMember m : room(MEMBERS, roomId)) {
                if (m.getAccount().equals(target)) {
                    putOut(roomId, m, ChatRoomKickOutEvent.ChatRoomKickOutReason.KICK_OUT_BY_MANAGER);
                    ChatRoomMessage notice = new ChatRoomMessage(roomId, MsgTypeEnum.notification, null,
                            new ChatRoomNotificationAttachment(NotificationType.ChatRoomMemberKicked, target, m.getNick()));
                    notice.setTime(System.currentTimeMillis());
                    deliver(notice);
                    return answer(0, null);
                }
            }
            return answer(CODE_NOT_IN_ROOM, null);
        }
    };

    /** The chat room server closes the room: every member is put out, and no one enters it again. */
    public static void closeRoom(String roomId) {
        CLOSED.add(roomId);
        for (ChatRoomMember m : new ArrayList<>(room(MEMBERS, roomId))) {
            putOut(roomId, m, ChatRoomKickOutEvent.ChatRoomKickOutReason.CHAT_ROOM_INVALID);
        }
    }

    /** The member leaves the room, and the observers of his account are told why. */
    private static void putOut(String roomId, ChatRoomMember member, ChatRoomKickOutEvent.ChatRoomKickOutReason reason) {
        room(MEMBERS, roomId).remove(member);
        for (Map.Entry<Observer<ChatRoomKickOutEvent>, String> o : new ArrayList<>(KICK_OUT_OBSERVERS.entrySet())) {
            if (member.getAccount().equals(o.getValue())) {
                o.getKey().onEvent(new ChatRoomKickOutEvent(reason));
            }
        }
    }

    public static <T> T getService(Class<T> service) {
        if (service == AuthService.class) {
            return service.cast(AUTH);
        }
        if (service == ChatRoomServiceObserver.class) {
            return service.cast(CHAT_ROOM_OBSERVER);
        }
        if (service == ChatRoomService.class) {
            return service.cast(CHAT_ROOM);
        }
        throw new IllegalArgumentException("no such NIM service: " + service);
    }

    /** Hands the message to the message observers. */
    private static void deliver(ChatRoomMessage message) {
        for (Observer<List<ChatRoomMessage>> o : new ArrayList<>(MESSAGE_OBSERVERS)) {
            o.onEvent(Collections.singletonList(message));
        }
    }

    /** The room tells its observers that the member came in or left; the notice is from that member. */
    private static void notice(String roomId, NotificationType type, ChatRoomMember member) {
        ChatRoomMessage notice = new ChatRoomMessage(roomId, MsgTypeEnum.notification, null,
                new ChatRoomNotificationAttachment(type, member.getAccount(), member.getNick()));
        notice.setFromAccount(member.getAccount());
        notice.setFromNick(member.getNick());
        notice.setTime(System.currentTimeMillis());
        deliver(notice);
    }

    private static <T> void observe(List<Observer<T>> observers, Observer<T> observer, boolean register) {
        observers.remove(observer);
        if (register && observer != null) {
            observers.add(observer);
        }
    }

    private static <T> List<T> room(Map<String, List<T>> rooms, String roomId) {
        List<T> list = rooms.get(roomId);
        if (list == null) {
            rooms.put(roomId, list = new ArrayList<>());
        }
        return list;
    }

    /** The logged-in account as a member of the room, or null. */
    private static ChatRoomMember member(String roomId) {
        for (ChatRoomMember m : room(MEMBERS, roomId)) {
            if (m.getAccount().equals(account)) {
                return m;
            }
        }
        return null;
    }

    /** A call's result: the value, or the failure code when it is not 0. */
    private static <T> InvocationFuture<T> answer(final int code, final T value) {
        return new InvocationFuture<T>() {
            @Override
            public void setCallback(RequestCallback<T> callback) {
                if (callback != null && code != 0) {
                    callback.onFailed(code);
                } else if (callback != null) {
                    callback.onSuccess(value);
                }
            }
        };
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
