/*
 * Implements RequestExecutor in two ways. subscribe sends an Observable through RequestDispatcher
 * with a RequestSubscriber built from the context and callback, and stops it at DESTROY. execute
 * enqueues a Retrofit Call and can cancel it when the LifecycleProvider emits DESTROY. When the
 * callback asks for it, execute also shows and hides a loading view on a LibBaseActivity host, and
 * it reports the outcome to the callback.
 */
package com.garlatro.rxhttp;

import android.content.Context;

import com.garlatro.library.activity.LibBaseActivity;
import com.garlatro.netlib.ActivityLifeCycleEvent;
import com.garlatro.netlib.ApiException;
import com.garlatro.netlib.ErrorHandler;
import com.garlatro.netlib.LifecycleProvider;
import com.garlatro.netlib.RequestExecutor;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.netlib.TypedCallback;
import com.garlatro.response.BaseResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * 执行RequestBuilder的请求
 */
public class RequestExecutorImpl implements RequestExecutor {
    @Override
    public void subscribe(Context context, Observable observable, TypedCallback callback, LifecycleProvider lifecycleProvider) {
        RequestBuilder builder = new RequestBuilder(context).setCallback(callback);
       // lifecycleProvider must not be null here, since its lifecycle subject is read directly.
       RequestDispatcher.getInstance().execute(observable, builder.build(), ActivityLifeCycleEvent.DESTROY,lifecycleProvider.getLifecycle());
    }

    /**
     * Runs the call and cancels it when the provider's lifecycle emits DESTROY.
     */
    @Override
    public <T extends BaseResponse> void execute(Context context, final Call<T> call, ResponseCallback callback, LifecycleProvider lifecycleProvider) {
        // Stays null when there is no provider; enqueue then has nothing to unsubscribe.
        Subscription cancelOnDestroy = null;
        if (lifecycleProvider != null) {
            cancelOnDestroy = lifecycleProvider.getLifecycle()
                    .filter(new Func1<ActivityLifeCycleEvent, Boolean>() {
                        @Override
                        public Boolean call(ActivityLifeCycleEvent event) {
                            return event == ActivityLifeCycleEvent.DESTROY;
                        }
                    })
                    .subscribe(new Action1<ActivityLifeCycleEvent>() {
                        @Override
                        public void call(ActivityLifeCycleEvent event) {
                            call.cancel();
                        }
                    });
        }
        enqueue(context, call, callback, cancelOnDestroy);
    }

    @Override
    public <T extends BaseResponse> void execute(Context context, Call<T> call, ResponseCallback callback) {
        enqueue(context, call, callback, null);
    }

    /**
     * Sends the call; the answer reaches the callback on the main thread. Status 200 is success
     * (a TypedCallback gets only the data), any other status a failure with the server's info;
     * transport errors go through ErrorHandler.
     */
    private <T extends BaseResponse> void enqueue(final Context context, Call<T> call, final ResponseCallback callback,
                                                  final Subscription cancelOnDestroy) {
        // Loading is shown only when a callback asks for it and the context is a LibBaseActivity.
        // Otherwise loadingHost stays null and finish skips the dismiss.
        final LibBaseActivity loadingHost = callback != null && callback.shouldShowLoading()
                && context instanceof LibBaseActivity ? (LibBaseActivity) context : null;
        if (loadingHost != null) {
            loadingHost.showLoading();
        }
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // Runs first, so the loading view is dismissed and the DESTROY watch is dropped
                // before any callback code runs.
                finish();
                T body = response.body();
                // Retrofit gives a null body for a non-2xx HTTP status, so that case is reported
                // as an ApiException built from the HTTP code and message rather than a status
                // carried in a body.
                if (body == null) {
                    ErrorHandler.handleError(context, new ApiException(response.code(), response.message()), callback);
                    return;
                }
                // Without a callback the body is dropped. The null-body branch above still runs,
                // since ErrorHandler accepts a null callback.
                if (callback == null) {
                    return;
                }
                if (body.getStatus() == 200) {
                    if (callback instanceof TypedCallback) {
                        ((TypedCallback) callback).onSuccess(body.getData(), body.getInfo());
                    } else {
                        callback.onSuccess(body, body.getInfo());
                    }
                } else {
                    // A non-200 status reaches the callback twice: first the two-argument
                    // onFailure, then the three-argument one.
                    callback.onFailure(body.getStatus(), body.getInfo());
                    if (callback instanceof TypedCallback) { // like onSuccess, a TypedCallback gets the data
                        ((TypedCallback) callback).onFailure(body.getStatus(), body.getInfo(), body.getData());
                    } else {
                        callback.onFailure(body.getStatus(), body.getInfo(), body);
                    }
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                finish();
                // A call cancelled at DESTROY also lands here; skipping it means a cancellation is
                // not reported as a failure.
                if (!call.isCanceled()) {
                    ErrorHandler.handleError(context, t, callback);
                }
            }

            // Shared by both outcomes, so the loading view and the lifecycle subscription are
            // released once per call.
            private void finish() {
                if (loadingHost != null) {
                    loadingHost.dismissLoading();
                }
                if (cancelOnDestroy != null) {
                    cancelOnDestroy.unsubscribe();
                }
            }
        });
    }
}
