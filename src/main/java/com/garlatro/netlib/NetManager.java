/*
 * Lazy singleton that forwards a Retrofit call, its callback and a lifecycle provider to
 * RequestManager's lifecycle-aware execute, keeping no state of its own.
 */
package com.garlatro.netlib;

import android.content.Context;

import com.garlatro.response.BaseResponse;

import retrofit2.Call;

/**
 * Runs a prepared call through RequestManager, tied to the given lifecycle.
 */
public class NetManager {

    private NetManager() {
    }

    public static NetManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * The holder class is loaded on the first getInstance call, which creates the one instance
     * thread-safely.
     */
    private static class InstanceHolder {
        private static final NetManager INSTANCE = new NetManager();
    }

    public <T extends BaseResponse> void request(Context context, Call<T> call, ResponseCallback callback,
                                                 LifecycleProvider lifecycleProvider) {
        RequestManager.getInstance().execute(context, call, callback, lifecycleProvider);
    }
}
