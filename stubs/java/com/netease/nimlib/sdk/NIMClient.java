/*
 * Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk.NIMClient): not the vendor's code.
 * No NetEase IM service exists here. login() accepts an account with a non-empty token and hands
 * the LoginInfo back to the callback (an empty one fails with code 401); observers are kept and
 * are called by nothing, since no room can put the user out.
 */
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;

import java.util.ArrayList;
import java.util.List;

public class NIMClient {
    static final int CODE_BAD_LOGIN = 401;

    private static final AuthService AUTH = new AuthService() {
        @Override
        public InvocationFuture<LoginInfo> login(final LoginInfo info) {
            return new InvocationFuture<LoginInfo>() {
                @Override
                public void setCallback(RequestCallback<LoginInfo> callback) {
                    if (callback == null) {
                        return;
                    }
                    if (info == null || isEmpty(info.getAccount()) || isEmpty(info.getToken())) {
                        callback.onFailed(CODE_BAD_LOGIN);
                    } else {
                        callback.onSuccess(info);
                    }
                }
            };
        }
    };

    private static final List<Observer<ChatRoomKickOutEvent>> KICK_OUT_OBSERVERS = new ArrayList<>();

    private static final ChatRoomServiceObserver CHAT_ROOM_OBSERVER = new ChatRoomServiceObserver() {
        @Override
        public void observeKickOutEvent(Observer<ChatRoomKickOutEvent> observer, boolean register) {
            synchronized (KICK_OUT_OBSERVERS) {
                KICK_OUT_OBSERVERS.remove(observer);
                if (register && observer != null) {
                    KICK_OUT_OBSERVERS.add(observer);
                }
            }
        }
    };

    public static <T> T getService(Class<T> service) {
        if (service == AuthService.class) {
            return service.cast(AUTH);
        }
        if (service == ChatRoomServiceObserver.class) {
            return service.cast(CHAT_ROOM_OBSERVER);
        }
        throw new IllegalArgumentException("no such NIM service: " + service);
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
