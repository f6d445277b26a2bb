package com.garlatro.rxhttp;

import android.content.Context;

import com.garlatro.netlib.ActivityLifeCycleEvent;
import com.garlatro.netlib.LifecycleProvider;
import com.garlatro.netlib.RequestExecutor;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.netlib.TypedCallback;
import com.garlatro.response.BaseResponse;

import retrofit2.Call;
import rx.Observable;

/**
 * 执行RequestBuilder的请求
 */
public class RequestExecutorImpl implements RequestExecutor {
    @Override
    public void subscribe(Context context, Observable observable, TypedCallback callback, LifecycleProvider lifecycleProvider) {
        RequestBuilder builder = new RequestBuilder(context).setCallback(callback);
       // The request is bound to DESTROY, so it stops once the provider's lifecycle emits that
       // event.
       RequestDispatcher.getInstance().execute(observable, builder.build(), ActivityLifeCycleEvent.DESTROY,lifecycleProvider.getLifecycle());
    }

    /**
     * This overload does nothing, so requests sent through it never reach the callback.
     */
    @Override
    public <T extends BaseResponse> void execute(Context context, Call<T> call, ResponseCallback callback, LifecycleProvider lifecycleProvider) {

    }

    /**
     * This overload does nothing, so callbacks passed to it are never invoked.
     */
    @Override
    public <T extends BaseResponse> void execute(Context context, Call<T> call, ResponseCallback callback) {

    }
}
