/*
 * Fetches the message-center summary through ApiRequests.getMessageCenter and gives its data to a
 * MessageCenterView through showMessageCenterUpdate. It is built directly with a context and a
 * view only, and holds no LifecycleProvider.
 */
package app.presenter2;

import android.content.Context;

import com.garlatro.mmmanager.im.eneity.MessageCenterResponse;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.response.BaseResponse;

import api.ApiRequests;
import app.contract.MessageContract;

public class MessageCenterPresenter extends MessageContract.BaseSystemMessagePresenter {
    private Context context;
    private MessageContract.MessageCenterView view;

    public MessageCenterPresenter(Context context, MessageContract.MessageCenterView view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void loadMessageCenter() {
        // null is passed where the other presenters pass their LifecycleProvider, since this class
        // has none.
        ApiRequests.getInstance().getMessageCenter(context, new ResponseCallback<BaseResponse<MessageCenterResponse>>() {
            @Override
            public void onSuccess(BaseResponse<MessageCenterResponse> response, String msg) {
                view.showMessageCenterUpdate(response.getData());
            }
        }, null);
    }

    @Override
    protected void onStart() {

    }

    @Override
    protected void onStop() {

    }

}
