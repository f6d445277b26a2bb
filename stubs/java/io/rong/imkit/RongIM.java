/*
 * Stand-in for the RongCloud IM kit (io.rong.imkit.RongIM): not the vendor's code.
 * Fronts the in-memory RongIMClient: connect/disconnect, user info cache (a refreshed user's info
 * draws the shown conversation panes again), sending, unread-count observers, and opening the app's
 * own conversation screen. startConversation starts an
 * ACTION_VIEW intent for rong://<package>/conversation/<type>?targetId=..&title=.. in the app's
 * package; when no intent filter matches it, the app's declared activity named
 * ConversationActivity is started with that data.
 */
package io.rong.imkit;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RongIM {

    public interface UserInfoProvider {
        /** The info for userId, or null when it is loaded later and handed to refreshUserInfoCache. */
        UserInfo getUserInfo(String userId);
    }

    /** Taps in a conversation screen; true means the app handled it. */
    public interface ConversationBehaviorListener {
        boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo);

        boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo);

        boolean onMessageClick(Context context, View view, Message message);

        boolean onMessageLinkClick(Context context, String link);

        boolean onMessageLongClick(Context context, View view, Message message);
    }

    private static final RongIM INSTANCE = new RongIM();
    private static final Map<Class<? extends MessageContent>, IContainerItemProvider.MessageProvider> TEMPLATES = new HashMap<>();
    private static ConversationBehaviorListener conversationBehaviorListener;

    private final Map<IUnReadMessageObserver, Conversation.ConversationType[]> unreadObservers = new LinkedHashMap<>();
    /** The conversation panes shown now: each lists its messages again when one is sent or a user's info is refreshed. */
    private final List<Runnable> sentListeners = new java.util.concurrent.CopyOnWriteArrayList<>();

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        RongIMClient.getInstance().connect(token, callback);
        INSTANCE.notifyUnreadObservers();
    }

    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        RongUserInfoManager.getInstance().setIsCacheUserInfo(isCacheUserInfo);
        RongUserInfoManager.getInstance().setUserInfoProvider(provider);
    }

    public static void setConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {
        RongIMClient.getInstance().setConnectionStatusListener(listener);
    }

    public static void setConversationBehaviorListener(ConversationBehaviorListener listener) {
        conversationBehaviorListener = listener;
    }

    /** The listener the conversation screen reports taps to (null when none is set). */
    public static ConversationBehaviorListener getConversationBehaviorListener() {
        return conversationBehaviorListener;
    }

    public static void registerMessageTemplate(IContainerItemProvider.MessageProvider provider) {
        ProviderTag tag = provider.getClass().getAnnotation(ProviderTag.class);
        if (tag == null) {
            throw new IllegalArgumentException(provider.getClass().getName() + " has no @ProviderTag");
        }
        synchronized (TEMPLATES) {
            TEMPLATES.put(tag.messageContent(), provider);
        }
    }

    /** The item provider registered for that kind of message content, or null. */
    public static IContainerItemProvider.MessageProvider getMessageTemplate(Class<?> type) {
        synchronized (TEMPLATES) {
            return TEMPLATES.get(type);
        }
    }

    public void addMessageSentListener(Runnable listener) {
        sentListeners.add(listener);
    }

    public void removeMessageSentListener(Runnable listener) {
        sentListeners.remove(listener);
    }

    public void disconnect() {
        RongIMClient.getInstance().disconnect();
        notifyUnreadObservers();
    }

    /** Disconnects; no push service is kept running here, so it is the same as disconnect. */
    public void logout() {
        disconnect();
    }

    public RongIMClient.ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return RongIMClient.getInstance().getCurrentConnectionStatus();
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        RongUserInfoManager.getInstance().setUserInfo(userInfo);
        redrawPanes();
    }

    /** pushContent and pushData would go to a push service, which does not exist here. */
    public void sendMessage(Message message, String pushContent, String pushData,
                            IRongCallback.ISendMessageCallback callback) {
        RongIMClient.getInstance().sendMessage(message, callback);
        notifyUnreadObservers();
        redrawPanes();
    }

    private void redrawPanes() {
        for (Runnable listener : sentListeners) {
            listener.run();
        }
    }

    public void addUnReadMessageCountChangedObserver(IUnReadMessageObserver observer,
                                                     Conversation.ConversationType... types) {
        if (observer == null) {
            return;
        }
        synchronized (unreadObservers) {
            unreadObservers.put(observer, types);
        }
        observer.onCountChanged(RongIMClient.getInstance().getUnreadCount(types));
    }

    public void removeUnReadMessageCountChangedObserver(IUnReadMessageObserver observer) {
        synchronized (unreadObservers) {
            unreadObservers.remove(observer);
        }
    }

    private void notifyUnreadObservers() {
        List<Map.Entry<IUnReadMessageObserver, Conversation.ConversationType[]>> entries;
        synchronized (unreadObservers) {
            entries = new ArrayList<>(unreadObservers.entrySet());
        }
        for (Map.Entry<IUnReadMessageObserver, Conversation.ConversationType[]> e : entries) {
            e.getKey().onCountChanged(RongIMClient.getInstance().getUnreadCount(e.getValue()));
        }
    }

    /** Opens the conversation; what was received in it counts as read from then on. */
    public void startConversation(Context context, Conversation.ConversationType type, String targetId, String title) {
        if (context == null || type == null || targetId == null || targetId.isEmpty()) {
            throw new IllegalArgumentException("context, type and targetId are required");
        }
        RongIMClient.getInstance().clearMessagesUnreadStatus(type, targetId);
        notifyUnreadObservers();

        String pkg = context.getPackageName();
        Uri.Builder uri = Uri.parse("rong://" + pkg).buildUpon()
                .appendPath("conversation")
                .appendPath(type.getName())
                .appendQueryParameter("targetId", targetId);
        if (title != null) {
            uri.appendQueryParameter("title", title);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri.build());
        intent.setPackage(pkg);
        PackageManager pm = context.getPackageManager();
        if (pm.resolveActivity(intent, 0) == null) {
            ComponentName declared = findDeclaredActivity(pm, pkg, "ConversationActivity");
            if (declared == null) {
                throw new ActivityNotFoundException("no conversation activity declared in " + pkg);
            }
            intent.setComponent(declared);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static ComponentName findDeclaredActivity(PackageManager pm, String pkg, String simpleName) {
        try {
            PackageInfo info = pm.getPackageInfo(pkg, PackageManager.GET_ACTIVITIES);
            if (info.activities != null) {
                for (ActivityInfo a : info.activities) {
                    if (a.name.endsWith("." + simpleName)) {
                        return new ComponentName(pkg, a.name);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        return null;
    }
}
