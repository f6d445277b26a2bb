/*
 * Subscriber that passes each BaseResponse from the stream to the callback held by its
 * RequestBuilder and sends errors to ErrorHandler. A TypedCallback gets only the response's data
 * and info. cancel unsubscribes, so no further items are delivered.
 */
package com.garlatro.rxhttp;

import com.garlatro.netlib.ErrorHandler;
import com.garlatro.netlib.TypedCallback;
import com.garlatro.response.BaseResponse;

import rx.Subscriber;

public class RequestSubscriber<T> extends Subscriber implements Cancellable {

    private RequestBuilder callback;

    public RequestSubscriber(RequestBuilder callback) {
        this.callback = callback;
    }

    @Override
    public void onCompleted() {
        finish();
    }

    public void handleResponse(final BaseResponse<T> response) {
        if (callback != null && callback.getCallback() != null) {
            if (callback.getCallback() instanceof TypedCallback) {
                callback.getCallback().onSuccess(response.getData(), response.getInfo());
            } else {
                callback.getCallback().onSuccess(response, response.getInfo());
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        ErrorHandler.handleError(callback.getContext(), e, callback.getCallback());
        finish();
    }

    @Override
    public void onNext(Object r) {
        // The raw Subscriber type gives Object here; the cast relies on the stream emitting
        // BaseResponse, as bindToLifecycle's output does.
        handleResponse((BaseResponse<T>) r);
    }

    @Override
    public void cancel() {
        // Checking first makes a second cancel do nothing.
        if (!isUnsubscribed()) {
            this.unsubscribe();
        }
    }

    private void finish() {

    }

    public void onRequestStart() {

    }

}
