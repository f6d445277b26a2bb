package com.garlatro.netlib;

/**
 * A TypedCallback whose result may be taken in onSuccess or in onResult; by default onSuccess
 * hands it to onResult.
 */
public abstract class DataCallback<T> extends TypedCallback<T> {

    @Override
    public void onSuccess(T data, String info) {
        onResult(data, info);
    }

    public void onResult(T data, String info) {
    }
}
