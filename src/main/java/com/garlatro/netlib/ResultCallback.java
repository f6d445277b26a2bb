package com.garlatro.netlib;

/**
 * A TypedCallback whose result arrives in onResult.
 */
public abstract class ResultCallback<T> extends TypedCallback<T> {

    public abstract void onResult(T data, String info);

    @Override
    public void onSuccess(T data, String info) {
        onResult(data, info);
    }
}
