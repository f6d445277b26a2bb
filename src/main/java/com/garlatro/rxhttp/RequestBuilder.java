/*
 * Holds the context and typed callback for one request. setCallback returns the builder for
 * chaining, and build hands the builder to a new RequestSubscriber, which reads both values back
 * through the getters.
 */
package com.garlatro.rxhttp;

import android.content.Context;

import com.garlatro.netlib.TypedCallback;

public class RequestBuilder {

    private Context context;

    private TypedCallback callback;

    public Context getContext() {
        return context;
    }

    public TypedCallback getCallback() {
        return callback;
    }

    public RequestBuilder(Context context) {
        this.context = context;
    }

    public RequestBuilder setCallback(TypedCallback callback) {
        this.callback = callback;
        return this;
    }

    public RequestSubscriber build() {
        return new RequestSubscriber(this);
    }
}
