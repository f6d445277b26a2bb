/*
 * Contract that RequestManager delegates to. subscribe runs an RxJava Observable; execute runs a
 * Retrofit Call, optionally with a LifecycleProvider, which RequestExecutorImpl uses to cancel the
 * call on DESTROY.
 */
package com.garlatro.netlib;

import android.content.Context;

import com.garlatro.response.BaseResponse;

import retrofit2.Call;
import rx.Observable;

public interface RequestExecutor {

    public void subscribe(Context context, Observable observable, TypedCallback callback,
                          LifecycleProvider lifecycleProvider);

    public <T extends BaseResponse > void execute(Context context, Call<T> call, ResponseCallback callback,
                          LifecycleProvider lifecycleProvider);

    public <T extends BaseResponse > void execute(Context context, Call<T> call, ResponseCallback callback);

}
