// Stands in for the BQMM emoji SDK (com.ixdetec.bqmmplugin, no registry serves it): only what the app's copies of its classes call.
package com.ixdetec.bqmmplugin.rc.sop.api.client;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.ixdetec.bqmmplugin.rc.sop.api.models.RawResponse;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import bqmm.emoji.SdkConfig;

/**
 * Base of the BQMM service requests: each is sent on a worker thread to the service that SdkConfig's
 * client names, and its answer (or failure) is handed to the handler on the main thread.
 */
public class BaseApi {
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2);

    protected void get(String path, ResponseHandler handler) {
        send("GET", path, null, null, handler);
    }

    /** The body goes as JSON. */
    protected void post(String path, Object body, ResponseHandler handler) {
        send("POST", path, "application/json; charset=utf-8", new Gson().toJson(body), handler);
    }

    /** The params go as a form; an empty method is a POST. */
    protected void request(String path, String method, Map params, ResponseHandler handler) {
        Uri.Builder form = new Uri.Builder();
        for (Object key : params.keySet()) {
            form.appendQueryParameter(String.valueOf(key), String.valueOf(params.get(key)));
        }
        send(method == null || method.isEmpty() ? "POST" : method, path, "application/x-www-form-urlencoded",
                form.build().getEncodedQuery(), handler);
    }

    private void send(final String method, final String path, final String contentType, final String body,
                      final ResponseHandler handler) {
        final ApiClient client = SdkConfig.getApiClient();
        final Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                RawResponse response = null;
                Throwable error = null;
                try {
                    if (client == null) {
                        throw new IOException("the emoji SDK is not set up: " + path);
                    }
                    response = client.execute(method, path, contentType, body);
                } catch (IOException e) {
                    error = e;
                }
                final RawResponse answer = response;
                final Throwable failure = error;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (failure != null) {
                            handler.onFailure(failure);
                        } else {
                            handler.onSuccess(answer);
                        }
                    }
                });
            }
        });
    }
}
