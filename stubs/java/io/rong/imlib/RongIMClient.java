/*
 * Stand-in for the RongCloud IM SDK (io.rong.imlib.RongIMClient): not the vendor's code.
 * No IM service exists here: the client keeps every sent message in memory for the life of the
 * process and answers conversation lists and unread counts from what it holds. connect() takes
 * the user id from the token (the text before its first '@', or the whole token).
 */
package io.rong.imlib;

import android.net.Uri;

import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RongIMClient {

    /**
     * Only three codes exist here, with no numeric values, whereas the SDK's ErrorCode has many
     * codes, each with a number.
     */
    public enum ErrorCode {
        PARAMETER_ERROR,
        NOT_CONNECTED,
        TOKEN_INCORRECT
    }

    public static abstract class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public static abstract class ConnectCallback extends ResultCallback<String> {
        public abstract void onTokenIncorrect();
    }

    public interface ConnectionStatusListener {

        enum ConnectionStatus {
            NETWORK_UNAVAILABLE(-1),
            CONNECTED(0),
            CONNECTING(1),
            DISCONNECTED(2),
            KICKED_OFFLINE_BY_OTHER_CLIENT(3);

            private final int value;

            ConnectionStatus(int value) {
                this.value = value;
            }

            public int getValue() {
                return value;
            }
        }

        void onChanged(ConnectionStatus status);
    }

    public interface OnReceiveMessageListener {
        /** @param left how many more messages follow in this delivery */
        boolean onReceived(Message message, int left);
    }

    /** A stored message, as its sender sent it, and whether its receiver has read it. */
    private static final class Stored {
        final Message message;
        boolean read;

        Stored(Message message) {
            this.message = message;
        }
    }

    private static final RongIMClient INSTANCE = new RongIMClient();
    private static final Set<Class<? extends MessageContent>> MESSAGE_TYPES = new HashSet<>();
    private static OnReceiveMessageListener receiveMessageListener;

    private final List<Stored> store = new ArrayList<>();
    private String currentUserId;
    private ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.DISCONNECTED;
    private ConnectionStatusListener statusListener;

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    /**
     * Only a null type is refused here. The SDK throws this exception when the class lacks its
     * MessageTag annotation, and this stub checks no annotation.
     */
    public static void registerMessageType(Class<? extends MessageContent> type) throws AnnotationNotFoundException {
        if (type == null) {
            throw new AnnotationNotFoundException("no message type given");
        }
        synchronized (MESSAGE_TYPES) {
            MESSAGE_TYPES.add(type);
        }
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveMessageListener = listener;
    }

    public void connect(String token, ConnectCallback callback) {
        if (token == null || token.trim().isEmpty()) {
            if (callback != null) {
                callback.onError(ErrorCode.TOKEN_INCORRECT);
            }
            return;
        }
        String userId = token.trim();
        int at = userId.indexOf('@');
        if (at > 0) {
            userId = userId.substring(0, at);
        }
        synchronized (this) {
            currentUserId = userId;
        }
        changeStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
        if (callback != null) {
            callback.onSuccess(userId);
        }
    }

    public void disconnect() {
        synchronized (this) {
            currentUserId = null;
        }
        changeStatus(ConnectionStatusListener.ConnectionStatus.DISCONNECTED);
    }

    public synchronized String getCurrentUserId() {
        return currentUserId;
    }

    public synchronized ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    public void setConnectionStatusListener(ConnectionStatusListener listener) {
        synchronized (this) {
            statusListener = listener;
        }
    }

    private void changeStatus(ConnectionStatusListener.ConnectionStatus newStatus) {
        ConnectionStatusListener listener;
        synchronized (this) {
            if (status == newStatus) {
                return;
            }
            status = newStatus;
            listener = statusListener;
        }
        if (listener != null) {
            listener.onChanged(newStatus);
        }
    }

    /** Stores the message as sent by the connected user and hands it back to the callback. */
    public void sendMessage(Message message, IRongCallback.ISendMessageCallback callback) {
        if (message == null || message.getContent() == null || message.getTargetId() == null
                || message.getTargetId().isEmpty()) {
            if (callback != null) {
                callback.onError(message, ErrorCode.PARAMETER_ERROR);
            }
            return;
        }
        String sender;
        synchronized (this) {
            sender = currentUserId;
            if (sender != null) {
                long now = System.currentTimeMillis();
                message.setSenderUserId(sender);
                message.setSentTime(now);
                message.setReceivedTime(now);
                store.add(new Stored(message));
            }
        }
        if (sender == null) {
            if (callback != null) {
                callback.onError(message, ErrorCode.NOT_CONNECTED);
            }
            return;
        }
        // Both callbacks run at once, on the caller's thread, before sendMessage returns. The SDK
        // reports them later, once its server has answered.
        if (callback != null) {
            callback.onAttached(message);
            callback.onSuccess(message);
        }
        // The receive listener hears only messages the connected user sends to itself. The SDK
        // delivers messages sent by other users through its server, and none reach it here.
        OnReceiveMessageListener listener = receiveMessageListener;
        if (listener != null && sender.equals(message.getTargetId())) {
            Message received = Message.obtain(sender, message.getConversationType(), message.getContent());
            received.setSenderUserId(sender);
            received.setSentTime(message.getSentTime());
            received.setReceivedTime(message.getReceivedTime());
            listener.onReceived(received, 0);
        }
    }

    /**
     * The connected user's conversations whose latest message is not newer than timeStamp (0 for
     * no limit), newest first, at most count of them (0 for all).
     */
    public void getConversationListByPage(ResultCallback<List<Conversation>> callback, long timeStamp, int count,
                                          Conversation.ConversationType... types) {
        String me = getCurrentUserId();
        if (me == null) {
            callback.onError(ErrorCode.NOT_CONNECTED);
            return;
        }
        List<Conversation> list = new ArrayList<>(buildConversations(me, types).values());
        List<Conversation> page = new ArrayList<>();
        for (Conversation c : list) {
            if (timeStamp <= 0 || c.getReceivedTime() <= timeStamp) {
                page.add(c);
            }
        }
        Collections.sort(page, new Comparator<Conversation>() {
            @Override
            public int compare(Conversation a, Conversation b) {
                return Long.compare(b.getReceivedTime(), a.getReceivedTime());
            }
        });
        if (count > 0 && page.size() > count) {
            page = new ArrayList<>(page.subList(0, count));
        }
        for (Conversation c : page) {
            UserInfo info = RongUserInfoManager.getInstance().getUserInfo(c.getTargetId());
            if (info != null) {
                if (info.getName() != null) {
                    c.setConversationTitle(info.getName());
                }
                Uri portrait = info.getPortraitUri();
                if (portrait != null) {
                    c.setPortraitUrl(portrait.toString());
                }
            }
        }
        callback.onSuccess(page);
    }

    /** The connected user's latest messages with targetId in one conversation, newest first (count 0 = all). */
    public void getLatestMessages(Conversation.ConversationType type, String targetId, int count,
                                  ResultCallback<List<Message>> callback) {
        List<Message> found = new ArrayList<>();
        synchronized (this) {
            if (currentUserId == null) {
                found = null;
            } else {
                for (Stored s : store) {
                    Message m = s.message;
                    boolean mine = currentUserId.equals(m.getSenderUserId()) && m.getTargetId().equals(targetId);
                    boolean theirs = currentUserId.equals(m.getTargetId()) && m.getSenderUserId().equals(targetId);
                    if (m.getConversationType() == type && (mine || theirs)) {
                        found.add(0, m);
                    }
                }
            }
        }
        if (found == null) {
            callback.onError(ErrorCode.NOT_CONNECTED);
            return;
        }
        if (count > 0 && found.size() > count) {
            found = new ArrayList<>(found.subList(0, count));
        }
        callback.onSuccess(found);
    }

    /** Unread messages the connected user received in conversations of the given types. */
    public int getUnreadCount(Conversation.ConversationType... types) {
        String me = getCurrentUserId();
        if (me == null) {
            return 0;
        }
        int total = 0;
        for (Conversation c : buildConversations(me, types).values()) {
            total += c.getUnreadMessageCount();
        }
        return total;
    }

    /** Marks what the connected user received in one conversation as read. */
    public synchronized void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId) {
        if (currentUserId == null || targetId == null) {
            return;
        }
        for (Stored s : store) {
            Message m = s.message;
            if (m.getConversationType() == type && currentUserId.equals(m.getTargetId())
                    && targetId.equals(m.getSenderUserId())) {
                s.read = true;
            }
        }
    }

    private synchronized Map<String, Conversation> buildConversations(String me, Conversation.ConversationType... types) {
        List<Conversation.ConversationType> wanted = types == null || types.length == 0
                ? null : Arrays.asList(types);
        Map<String, Conversation> conversations = new LinkedHashMap<>();
        for (Stored s : store) {
            Message m = s.message;
            if (wanted != null && !wanted.contains(m.getConversationType())) {
                continue;
            }
            boolean sentByMe = me.equals(m.getSenderUserId());
            boolean sentToMe = me.equals(m.getTargetId());
            if (!sentByMe && !sentToMe) {
                continue;
            }
            String partner = sentByMe ? m.getTargetId() : m.getSenderUserId();
            String key = m.getConversationType() + "/" + partner;
            Conversation c = conversations.get(key);
            if (c == null) {
                c = new Conversation();
                c.setConversationType(m.getConversationType());
                c.setTargetId(partner);
                c.setConversationTitle(partner);
                conversations.put(key, c);
            }
            if (m.getSentTime() >= c.getReceivedTime()) {
                c.setLatestMessage(m.getContent());
                c.setReceivedTime(m.getSentTime());
            }
            if (sentToMe && !sentByMe && !s.read) {
                c.setUnreadMessageCount(c.getUnreadMessageCount() + 1);
            }
        }
        return conversations;
    }
}
