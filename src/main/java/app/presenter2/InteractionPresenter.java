/*
 * Loads one page of follow notifications through ApiRequests.getFollowNotifications and passes the
 * response data to an InteractionView. The request runs with the LifecycleProvider injected at
 * construction, and the result reaches the view only through the success callback.
 */
package app.presenter2;

import android.content.Context;

import com.garlatro.mmmanager.im.eneity.InteractionResponse;
import com.garlatro.netlib.LifecycleProvider;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.response.BaseResponse;

import javax.inject.Inject;

import api.ApiRequests;
import app.contract.MessageContract;

public class InteractionPresenter extends MessageContract.BaseInteractionPresenter {
    Context context;
    LifecycleProvider netClient;
    MessageContract.InteractionView view;

    @Inject
    public InteractionPresenter(Context context, LifecycleProvider netClient, MessageContract.InteractionView view) {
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
    public void loadInteractions(int page) {

        // page is passed straight through, and the view receives getData() from the BaseResponse,
        // not the whole response.
        ApiRequests.getInstance().getFollowNotifications(context, page, new ResponseCallback<BaseResponse<InteractionResponse>>() {
            @Override
            public void onSuccess(BaseResponse<InteractionResponse> response, String msg) {
                view.showInteractions(response.getData());
            }
        }, netClient);

    }
}
