/*
 * Callback whose onSuccess receives the response's data rather than the whole response.
 */
package com.garlatro.netlib;

public abstract class TypedCallback<T> extends ResponseCallback {

    public abstract void onSuccess(T data, String info);

    public void onFailure(int status, String exceptionInfo, T data) {

    }
}
