/*
 * Keeps the room's text as one growing StringBuilder and shows it in a ScrollView built in code.
 * setRoomId must come first: it sets the room and this user's account, subscribes to incoming
 * messages and loads up to 100 earlier ones; onDestroy drops the subscription. Incoming messages
 * from others go to show and to the listener. The user's own texts are shown only when
 * sendTextMessage succeeds, so none appears twice.
 */
package com.garlatro.mmmanager.live.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.util.ToastUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

import java.util.List;

/**
 * The text messages of the live chat room (declared in the live screen's layout): the room's
 * earlier messages when it is entered, then each one sent in it, by this user ("我") or by others
 * (their nick), through NetEase's chat room service. Others' messages are handed to the live screen.
 */
public class ChatRoomMessageFragment extends Fragment {

    private String roomId;
    private String account;
    private ChatMessageCallbacks.MessageListener messageListener;
    private ScrollView scrollView;
    private TextView messagesView;
    /**
     * The builder lives as long as the fragment, not its view, so text received before the view
     * exists, or while it is recreated, appears once onCreateView sets it.
     */
    private final StringBuilder messages = new StringBuilder();

    private final Observer<List<ChatRoomMessage>> incoming = new Observer<List<ChatRoomMessage>>() {
        @Override
        public void onEvent(List<ChatRoomMessage> list) {
            for (ChatRoomMessage message : list) {
                // Messages of other rooms and echoes from this user's own account are skipped.
                // account is never null here, because the observer is registered only after
                // setRoomId sets it.
                if (message.getSessionId().equals(roomId) && !account.equals(message.getFromAccount())) {
                    show(message);
                    if (messageListener != null) {
                        messageListener.onChatRoomMessage(message);
                    }
                }
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        scrollView = new ScrollView(inflater.getContext());
        messagesView = new TextView(inflater.getContext());
        messagesView.setTextColor(0xFFFFFFFF);
        messagesView.setText(messages);
        scrollView.addView(messagesView);
        return scrollView;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
        // The login uid as a string, which is the form compared with each message's sender
        // account.
        account = String.valueOf(MMApplication.getInstance().getLoginInfos().getUid());
        NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(incoming, true);
        // Asks for up to 100 messages older than now; on failure or exception nothing is shown and
        // no error is raised.
        NIMClient.getService(ChatRoomService.class).pullMessageHistory(roomId, System.currentTimeMillis(), 100)
                .setCallback(new RequestCallback<List<ChatRoomMessage>>() {
                    @Override
                    public void onSuccess(List<ChatRoomMessage> result) {
                        // The loop walks from the last element to the first, so the element at
                        // index 0 ends up at the bottom of the text.
                        for (int i = result.size() - 1; i >= 0; i--) {
                            show(result.get(i));
                        }
                    }

                    @Override
                    public void onFailed(int code) {
                    }

                    @Override
                    public void onException(Throwable exception) {
                    }
                });
    }

    public void setMessageListener(ChatMessageCallbacks.MessageListener messageListener) {
        this.messageListener = messageListener;
    }

    /**
     * Sends the text to the room: once the room takes it, it is shown in the list and reported as a room message;
     * if it refuses it, the user is told why.
     */
    public void sendTextMessage(String text) {
        // Null, empty or whitespace-only text, or no room set yet, sends nothing and gives no
        // feedback.
        if (text == null || text.trim().isEmpty() || roomId == null) {
            return;
        }
        final ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, text);
        NIMClient.getService(ChatRoomService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                show(message);
                if (messageListener != null) {
                    messageListener.onChatRoomMessage(message);
                }
            }

            @Override
            public void onFailed(int code) {
                // Example: a muted user gets RES_CHATROOM_MUTED and the mute notice. Any other
                // code, including the -1 used for an exception, gives the generic failure toast.
                ToastUtil.showToast(code == ResponseCode.RES_CHATROOM_MUTED ? "你已被禁言，消息未发出" : "消息发送失败");
            }

            @Override
            public void onException(Throwable exception) {
                onFailed(-1);
            }
        });
    }

    private void show(ChatRoomMessage message) {
        if (message.getContent() == null) {
            return; // a like, gift or notice
        }
        if (messages.length() > 0) {
            messages.append('\n');
        }
        // A null sender counts as this user. Example: sender "42" with own uid 42 is written as 我:
        // hi; any other sender is written as nick: hi.
        boolean mine = message.getFromAccount() == null || account.equals(message.getFromAccount());
        messages.append(mine ? "我" : message.getFromNick()).append(": ").append(message.getContent());
        if (messagesView != null) {
            messagesView.setText(messages);
            // The scroll is posted so it runs after the TextView has laid out the longer text;
            // scrolling at once could stop short of the new last line.
            scrollView.post(new Runnable() {
                @Override
                public void run() {
                    scrollView.fullScroll(View.FOCUS_DOWN);
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(incoming, false);
        super.onDestroy();
    }
}
