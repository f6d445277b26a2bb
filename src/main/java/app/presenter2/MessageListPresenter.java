/*
 * Loads pages of the general message list through MessageApi.requestMessageList and hands each
 * whole BaseResponse to a RecommendView, together with the refresh flag. Construction registers
 * the presenter with its view and then injects it through a new presenter component.
 */
package app.presenter2;

import android.content.Context;

import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.netlib.LifecycleProvider;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.response.BaseResponse;

import javax.inject.Inject;

import app.api.MessageApi;
import injection2.DaggerPresenterComponent;
import app.contract.MessageContract;

public class MessageListPresenter extends MessageContract.LeasePresenter {

    private MessageContract.RecommendView view;
    private Context context;
    private LifecycleProvider netClient;

    @Inject
    public MessageListPresenter(Context context, MessageContract.RecommendView view, LifecycleProvider netClient) {
        this.view = view;
        this.netClient = netClient;
        this.context = context;
        // The view is linked first; then a component built from a DependencyModule over the same
        // context and netClient runs injectRecommendPresenter on this object.
        view.setPresenter(this);

        DaggerPresenterComponent.builder()
                .dependencyModule(new DependencyModule(context, netClient))
                .build()
                .injectRecommendPresenter(this);
    }

    @Override
    protected void onStart() {

    }

    @Override
    protected void onStop() {

    }

    @Override
    public void loadPage(int pageIndex, final boolean isRefresh) {
        MessageApi.getInstance().requestMessageList(context, pageIndex, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, String message) {
                // super.onSuccess runs the base callback's own handling before the view sees the
                // response.
                super.onSuccess(response, message);
                view.showRecommendList(response, isRefresh);
            }
        }, netClient);
    }
}
