package com.garlatro.netlib;

/**
 * A TypedCallback for pickers: the chosen items arrive in onSelected.
 */
public abstract class SelectCallback<T> extends TypedCallback<T> {

    public abstract void onSelected(T data, String info);

    @Override
    public void onSuccess(T data, String info) {
        onSelected(data, info);
    }
}
