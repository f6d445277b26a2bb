/*
 * Stand-in for the NetEase NIM SDK: not the vendor's code. The pending result of a service call;
 * the result is handed to the callback once it is set.
 */
package com.netease.nimlib.sdk;

public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
