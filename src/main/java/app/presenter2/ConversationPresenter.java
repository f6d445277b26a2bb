/*
 * Shows two kinds of data on a conversation-list view: a page of private conversations read from
 * the RongIMClient instant-messaging SDK, and the message-center summary fetched from the server
 * through ApiRequests. Both loads are asynchronous, each result is pushed to the stored view from
 * its callback, and nothing is returned to the caller.
 */
package app.presenter2;

import android.content.Context;

import com.garlatro.mmmanager.im.eneity.MessageCenterResponse;
import com.garlatro.netlib.LifecycleProvider;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.response.BaseResponse;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.List;

import javax.inject.Inject;

import api.ApiRequests;
import app.contract.MessageContract;

public class ConversationPresenter extends MessageContract.ConversationListPresenter {

    Context context;
    LifecycleProvider netClient;
    MessageContract.ConversationListView view;

    @Inject
    public ConversationPresenter(Context context, MessageContract.ConversationListView view, LifecycleProvider netClient) {
        this.context = context;
        this.netClient = netClient;
        this.view = view;
    }

    @Override
    protected void onStart() {

    }

    @Override
    protected void onStop() {

    }

    @Override
    public void loadConversations() {

        // Asks for at most 10 PRIVATE conversations, starting from the current time in
        // milliseconds; the raw ResultCallback hands back an Object, which is cast to
        // List<Conversation> before it goes to the view.
        RongIMClient.getInstance().getConversationListByPage(new RongIMClient.ResultCallback() {
            @Override
            public void onSuccess(Object o) {
                notifyConversations((List<Conversation>) o);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }

            public void notifyConversations(List<Conversation> conversations) {
                view.showConversations(conversations);
            }

        }, System.currentTimeMillis(), 10, Conversation.ConversationType.PRIVATE);


    }


    /**
     * Calls getMessageCenter and shows the result as message-center data.
     */
    @Override
    public void loadMessageCenter() {

        // netClient is passed so this request uses the same LifecycleProvider the presenter was
        // built with; the view gets only getData(), not the whole BaseResponse.
        ApiRequests.getInstance().getMessageCenter(context, new ResponseCallback<BaseResponse<MessageCenterResponse>>() {
            @Override
            public void onSuccess(BaseResponse<MessageCenterResponse> response, String msg) {
                view.showMessageCenter(response.getData());
            }
        }, netClient);
    }
}
