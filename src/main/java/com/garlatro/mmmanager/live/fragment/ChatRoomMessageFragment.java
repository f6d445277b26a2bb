package com.garlatro.mmmanager.live.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

/**
 * The text messages of the live chat room (declared in the live screen's layout). Messages the
 * user sends are shown here and handed to the live screen; the chat room service is NetEase's and
 * only stood in for, so no one else's messages arrive.
 */
public class ChatRoomMessageFragment extends Fragment {

    private String roomId;
    private ChatMessageCallbacks.MessageListener messageListener;
    private ScrollView scrollView;
    private TextView messagesView;
    private final StringBuilder messages = new StringBuilder();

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
    }

    public void setMessageListener(ChatMessageCallbacks.MessageListener messageListener) {
        this.messageListener = messageListener;
    }

    /**
     * Sends the text to the room: it is shown in the list and reported as a room message.
     */
    public void sendTextMessage(String text) {
        if (text == null || text.trim().isEmpty() || roomId == null) {
            return;
        }
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, text);
        if (messages.length() > 0) {
            messages.append('\n');
        }
        messages.append("我: ").append(text);
        if (messagesView != null) {
            messagesView.setText(messages);
            scrollView.post(new Runnable() {
                @Override
                public void run() {
                    scrollView.fullScroll(View.FOCUS_DOWN);
                }
            });
        }
        if (messageListener != null) {
            messageListener.onChatRoomMessage(message);
        }
    }
}
