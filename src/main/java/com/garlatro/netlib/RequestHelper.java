/*
 * Lazy singleton that forwards a Retrofit call and its callback to the RequestManager execute
 * overload that takes no lifecycle provider. Unlike NetManager, it passes on nothing about the
 * caller's lifecycle.
 */
package com.garlatro.netlib;

import android.content.Context;

import com.garlatro.response.BaseResponse;

import retrofit2.Call;

/**
 * Runs a prepared call through RequestManager, not tied to a lifecycle.
 */
public class RequestHelper {

    private RequestHelper() {
    }

    public static RequestHelper getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Holder idiom: the instance is created on the first getInstance call.
     */
    private static class InstanceHolder {
        private static final RequestHelper INSTANCE = new RequestHelper();
    }

    public <T extends BaseResponse> void request(Context context, Call<T> call, ResponseCallback callback) {
        RequestManager.getInstance().execute(context, call, callback);
    }
}
