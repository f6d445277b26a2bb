/*
 * Drives a lease detail screen by calling the injected LeaseDetailsModel for detail and lifecycle
 * actions, and the shared ApiRequests instance for follow and unfollow, then passing each outcome
 * to the view from a callback. The constructor takes the context, view and lifecycle provider,
 * registers the presenter with the view and then fills the service field. Refresh, sold-up and
 * sold-out call requestDetail again on success. Their failure handlers only call the base
 * callback's onFailure and never call the view themselves.
 */
package app.lease.presenter;

import android.content.Context;

import app.di.lease.DaggerBaseComponent;
import app.model.lease.LeaseDetailsModel;
import api.ApiRequests;
import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.homepage.lease.entity.LeaseDetailBean;
import com.garlatro.library.util.DialogManager;
import com.garlatro.netlib.LifecycleProvider;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.response.BaseResponse;
import lease.contract.LeaseContract;

import javax.inject.Inject;

/**
 * Presenter for one lease: loads its detail and runs refresh, sold-up, sold-out and delete, reloading
 * the detail after most of them.
 */
public class LeaseDetailPresenter extends LeaseContract.LeaseDetailPresenter {

    /**
     * Set by the component built at the end of the constructor, so it is null while the
     * constructor is still running.
     */
    @Inject
    LeaseDetailsModel service;
    /**
     * Assigned once in the constructor; every callback below reports through this view.
     */
    public LeaseContract.LeaseDetailView view;
    private Context context;

    /**
     * Used only by the follow and unfollow calls; the model receives the same lifecycle through
     * the DependencyModule instead.
     */
    LifecycleProvider requestClient;

    @Inject
    public LeaseDetailPresenter(Context context, LeaseContract.LeaseDetailView view, LifecycleProvider lifecycle) {
        this.context = context;
        this.view = view;
        this.requestClient = lifecycle;
        // Registration happens before service is injected on the next step, so a view that calls a
        // request method from inside setPresenter would find service still null.
        this.view.setPresenter(this);
        // A new component is built for each presenter, with a DependencyModule over the same
        // context and lifecycle, and this presenter is handed to it so the @Inject service field
        // receives its model.
        DaggerBaseComponent.builder().dependencyModule(new DependencyModule(context, lifecycle))
                .build().injectPresenterThree(this);
    }

    /**
     * onStart and onStop are empty, so the presenter does no work when the screen starts or stops.
     */
    @Override
    protected void onStart() {

    }

    @Override
    protected void onStop() {

    }

    @Override
    public void requestDetail(String id) {
        // The whole wrapped BaseResponse goes to the view unchanged rather than the unwrapped
        // LeaseDetailBean.
        service.loadDetails(id, new ResponseCallback<BaseResponse<LeaseDetailBean>>() {
            @Override
            public void onSuccess(BaseResponse<LeaseDetailBean> response, String message) {
                view.showDetail(response);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                // Base failure handling runs first, then the view receives the same code and
                // message.
                super.onFailure(errorCode, message);
                view.showError(errorCode, message);
            }
        });
    }

    @Override
    public void requestRefresh(final String id) {
        // The id is final because the anonymous callback captures it. Example: requestRefresh("7")
        // calls refreshLease("7", ...), and on success shows a fixed toast and calls
        // requestDetail("7"), which leads to a fresh view.showDetail.
        service.refreshLease(id, new ResponseCallback<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> response, String message) {
                DialogManager.getInstance(context).showToast("刷新成功");
                requestDetail(id);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                // The view is not told and nothing is reloaded; failure stops at the base
                // callback.
                super.onFailure(errorCode, message);
            }
        });
    }

    @Override
    public void requestSoldUp(final String id) {
        // Success shows no toast and only reloads the detail, so the view learns the new state
        // from the next showDetail.
        service.markLeaseSoldUp(id, new ResponseCallback<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> response, String message) {
                requestDetail(id);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                super.onFailure(errorCode, message);
            }
        });
    }

    @Override
    public void requestSoldOut(final String id) {
        // Same flow as requestSoldUp, but against markLeaseSoldOut.
        service.markLeaseSoldOut(id, new ResponseCallback<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> response, String message) {
                requestDetail(id);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                super.onFailure(errorCode, message);
            }
        });
    }

    @Override
    public void requestDelete(String id) {
        service.deleteLease(id, new ResponseCallback<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> response, String message) {
                // Success only tells the view and does not reload the detail.
                view.showDeleted();
            }

            // As with the other actions, a failed delete only reaches the base callback.
            @Override
            public void onFailure(int errorCode, String message) {
                super.onFailure(errorCode, message);
            }
        });
    }

    @Override
    public void requestFollow(String token) {
        // Calls the ApiRequests singleton directly rather than the injected model, passing context
        // and requestClient. The raw ResponseCallback leaves the response untyped.
        ApiRequests.getInstance().addFollow(context, token, new ResponseCallback() {
            @Override
            public void onSuccess(BaseResponse response, String message) {
                // The follow result is true on success and false on failure.
                view.showFollowResult(true);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                // Unlike the model-backed handlers, this failure path does not call
                // super.onFailure.
                view.showFollowResult(false);
            }
        }, requestClient);
    }

    @Override
    public void requestUnfollow(String token) {
        // Mirrors requestFollow, but uses removeFollow with the same context and requestClient.
        ApiRequests.getInstance().removeFollow(context, token, new ResponseCallback() {
            @Override
            public void onSuccess(BaseResponse response, String message) {
                // The unfollow result mirrors whether the call succeeded: true on success, false on
                // failure.
                view.showUnfollowResult(true);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                view.showUnfollowResult(false);
            }
        }, requestClient);
    }
}
