/*
 * Thin static wrappers around the RongIM chat SDK. They open a private chat, connect with the
 * logged-in user's IM token, disconnect or log out, and register the user-info provider,
 * unread-count observers, the connection-status listener and the message listener. Each method
 * forwards straight to the RongIM or RongIMClient API and holds no state.
 */
package chat;

import android.content.Context;

import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.util.LoginUtils;

import io.rong.imkit.RongIM;
import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

public class RongHelper  {

    /**
     * 启动私聊页面
     * @param context 发起聊天的 Activity
     * @param targetId 聊天对象的 ID
     * @param title 聊天窗口的标题
     */
    public static void startPrivateChat(Context context, String targetId, String title) {
        // Opens the chat only when LoginUtils.ensureLogin() returns true; otherwise the call does
        // nothing.
        if (LoginUtils.ensureLogin() ) {
            // For targetId 42 the id becomes mc_42, and RongIM receives this prefixed id, not the
            // raw target id.
            String conversationId = "mc_" + targetId; // 生成会话 ID
            RongIM.getInstance().startConversation(context, Conversation.ConversationType.PRIVATE, conversationId, title);
        }
    }

    /**
     * Reads the IM token from the application's login info at call time, so it must already be
     * stored there; the outcome arrives later through the callback below, not as a return value.
     */
    public static void connect(final Context context) {
        RongIM.connect(MMApplication.getInstance().getLoginInfos().getImtoken(), new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String s) {
                handleUserId(s);
            }

            public void handleUserId(String s){
            }
            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {}

            @Override
            public void onTokenIncorrect() {

            }
        });
    }

    public static void disconnect2(){
        RongIM.getInstance().disconnect();
    }
    public static void logout2(){
        RongIM.getInstance().logout();
    }


    /**
     * Passes the provider and the flag to RongIM unchanged.
     */
    public static void setUserInfoProvider(RongIM.UserInfoProvider userInfoProvider, boolean b){
        RongIM.setUserInfoProvider(userInfoProvider, b);
    }

    public static void addUnreadObserver(IUnReadMessageObserver o){
        // Counts only private conversations toward the unread total this observer sees.
        RongIM.getInstance().addUnReadMessageCountChangedObserver(o, Conversation.ConversationType.PRIVATE);
    }
    public static void removeUnreadObserver(IUnReadMessageObserver o){
        RongIM.getInstance().removeUnReadMessageCountChangedObserver(o);
    }

    public static void setConnectionStatusListener(RongIMClient.ConnectionStatusListener l){
        RongIM.setConnectionStatusListener(l);
    }

    public static void refreshUserInfoCache2(UserInfo userInfo){
        RongIM.getInstance().refreshUserInfoCache(userInfo);
    }

    /**
     * Registers on RongIMClient directly rather than through the RongIM instance.
     */
    public static void setOnReceiveMessageListener(RongIMClient.OnReceiveMessageListener receiveMessageListener){
        RongIMClient.setOnReceiveMessageListener(receiveMessageListener);
    }


}
