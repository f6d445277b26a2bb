/*
 * Drives a wanted-entry detail screen by calling the injected WantedDetailsModel for detail and
 * lifecycle actions, and the ApiRequests singleton for follow and unfollow, then reporting each
 * outcome to the view from a callback. The constructor stores the context, view and lifecycle
 * provider, registers with the view and then fills service. On success, refresh, sold-up and
 * sold-out call requestDetail with the same token. Their failures only reach the base callback's
 * onFailure.
 */
package app.lease.presenter;

import android.content.Context;

import api.ApiRequests;
import app.di.lease.DaggerBaseComponent;
import app.model.lease.WantedDetailsModel;
import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.homepage.lease.entity.WantedDetailEntity;
import com.garlatro.library.util.DialogManager;
import com.garlatro.netlib.LifecycleProvider;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.response.BaseResponse;
import lease.contract.LeaseContract;

import javax.inject.Inject;

/**
 * Presenter for one wanted entry: loads its detail and runs refresh, sold-up, sold-out and delete,
 * reloading the detail after most of them.
 */
public class WantedDetailPresenter extends LeaseContract.WantedDetailPresenter {

    /**
     * Set by injectPresenterFour at the end of the constructor, and null before that call.
     */
    @Inject
    WantedDetailsModel service;

    /**
     * Assigned once in the constructor; all callbacks report through it.
     */
    public LeaseContract.WantedDetailView view;
    private Context context;

    /**
     * Used by the follow and unfollow calls. The model gets the same lifecycle through the
     * DependencyModule.
     */
    LifecycleProvider requestClient;
    @Inject
    public WantedDetailPresenter(Context context, LeaseContract.WantedDetailView view, LifecycleProvider requestClient) {
        this.context = context;
        this.view = view;
        this.requestClient = requestClient;
        // Registration happens before injection, so a view that issues a request from setPresenter
        // would meet a null service.
        this.view.setPresenter(this);
        // Each presenter builds its own component over a DependencyModule made from this context
        // and lifecycle, and that component fills the @Inject service field.
        DaggerBaseComponent.builder().dependencyModule(new DependencyModule(context, requestClient))
        .build().injectPresenterFour(this);
    }

    /**
     * Both lifecycle hooks are empty, so starting or stopping the screen triggers no work here.
     */
    @Override
    protected void onStart() {
    }

    @Override
    protected void onStop() {

    }

    @Override
    public void requestDetail(String token) {
        // The BaseResponse wrapping WantedDetailEntity is handed to the view as is, not unwrapped.
        service.loadWantedDetails(token, new ResponseCallback<BaseResponse<WantedDetailEntity>>() {
            @Override
            public void onSuccess(BaseResponse<WantedDetailEntity> response, String message) {
                view.showDetail(response);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                // Base failure handling runs before the view receives the code and message.
                super.onFailure(errorCode, message);
                view.showError(errorCode, message);
            }
        });
    }

    @Override
    public void requestRefresh(final String token) {
        // The token is final because the callback captures it. Example: requestRefresh("w1") calls
        // refreshWanted("w1", ...), and on success shows a fixed toast and then calls
        // requestDetail("w1"), giving the view a new showDetail.
        service.refreshWanted(token, new ResponseCallback<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> response, String message) {
                DialogManager.getInstance(context).showToast("刷新成功");
                requestDetail(token);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                // The view hears nothing on a failed refresh and no reload happens.
                super.onFailure(errorCode, message);
            }
        });
    }

    @Override
    public void requestSoldUp(final String token) {
        // Success reloads the detail without a toast, so the new state arrives through the
        // following showDetail.
        service.markWantedSoldUp(token, new ResponseCallback<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> response, String message) {
                requestDetail(token);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                super.onFailure(errorCode, message);
            }
        });
    }

    @Override
    public void requestSoldOut(final String token) {
        // Same flow as requestSoldUp, but against markWantedSoldOut.
        service.markWantedSoldOut(token, new ResponseCallback<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> response, String message) {
                requestDetail(token);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                super.onFailure(errorCode, message);
            }
        });
    }

    @Override
    public void requestDelete(String token) {
        service.deleteWanted(token, new ResponseCallback<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> response, String message) {
                // Success only tells the view, without reloading the detail.
                view.showDeleted();
            }

            // A failed delete, like the other actions, stops at the base callback.
            @Override
            public void onFailure(int errorCode, String message) {
                super.onFailure(errorCode, message);
            }
        });
    }

    @Override
    public void requestFollow(String token) {
        // Bypasses the injected model and calls the ApiRequests singleton with context and
        // requestClient. The raw ResponseCallback leaves the response untyped.
        ApiRequests.getInstance().addFollow(context, token, new ResponseCallback() {
            @Override
            public void onSuccess(BaseResponse response, String message) {
                // The follow result is true on success and false on failure.
                view.showFollowResult(true);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                // This failure path reports false without calling super.onFailure.
                view.showFollowResult(false);
            }
        }, requestClient);
    }

    @Override
    public void requestUnfollow(String token) {
        // Mirrors requestFollow through removeFollow, with the same context and requestClient.
        ApiRequests.getInstance().removeFollow(context, token, new ResponseCallback() {
            @Override
            public void onSuccess(BaseResponse response, String message) {
                // The unfollow result mirrors success: true on success, false on failure.
                view.showUnfollowResult(true);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                view.showUnfollowResult(false);
            }
        }, requestClient);
    }
}
