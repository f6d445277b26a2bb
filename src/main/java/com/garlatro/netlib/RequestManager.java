/*
 * Single entry point for requests. One instance, created lazily by the holder class on the first
 * getInstance, forwards each call unchanged to the RequestExecutor passed to setExecutor.
 */
package com.garlatro.netlib;

import android.content.Context;

import com.garlatro.response.BaseResponse;

import retrofit2.Call;
import rx.Observable;

/**
 * 管理请求执行。这里使用了单例，构造函数不允许调用。
 */
public class RequestManager {

    private RequestExecutor executor;

    //不允许级联的创建构造函数
    private RequestManager() {
    }

    /**
     * Must be called before any request. Until then executor is null and every forwarding method
     * throws NullPointerException.
     */
    public void setExecutor(RequestExecutor executor) {
        this.executor = executor;
    }

    public static RequestManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * The JVM initialises this class once, on first use, so creating the instance needs no
     * locking.
     */
    private static class InstanceHolder {
        private static final RequestManager INSTANCE = new RequestManager();
    }

    public void subscribe(Context context, Observable observable, TypedCallback callback,
                          LifecycleProvider lifecycleProvider) {
        executor.subscribe(context, observable, callback, lifecycleProvider);
    }

    public <T extends BaseResponse> void execute(Context context, Call<T> call, ResponseCallback
            callback,
                          LifecycleProvider lifecycleProvider) {
        executor.execute(context,call,callback,lifecycleProvider);
    }

    public <T extends BaseResponse> void execute(Context context, Call<T> call, ResponseCallback
            callback) {
        executor.execute(context,call,callback);
    }

}
