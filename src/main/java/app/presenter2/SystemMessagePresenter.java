/*
 * Holds only a context and a SystemMessageView, both set once at construction. It has no
 * LifecycleProvider, and onStart and onStop do nothing, so a request starts only when loadMessages
 * is called.
 */
package app.presenter2;

import android.content.Context;

import com.garlatro.mmmanager.im.eneity.SystemMessageResponse;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.response.BaseResponse;

import javax.inject.Inject;

import api.ApiRequests;
import app.contract.MessageContract;

/**
 * Loads system messages through getSystemNotices and hands the response data to the view.
 */
public class SystemMessagePresenter extends MessageContract.RecommendPresenter {

    Context context;
    MessageContract.SystemMessageView view;

    @Inject
    public SystemMessagePresenter(Context context, MessageContract.SystemMessageView view) {
        this.context = context;
        this.view = view;
    }

    @Override
    protected void onStart() {

    }

    @Override
    protected void onStop() {

    }

    @Override
    public void loadMessages() {

        // null takes the place of a LifecycleProvider, which this presenter does not hold; the
        // view gets getData() only.
        ApiRequests.getInstance().getSystemNotices(context, new ResponseCallback<BaseResponse<SystemMessageResponse>>() {
            @Override
            public void onSuccess(BaseResponse<SystemMessageResponse> response, String msg) {
                view.showSystemMessages(response.getData());
            }
        }, null);

    }
}
