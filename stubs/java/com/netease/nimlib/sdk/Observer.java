/*
 * Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk.Observer): not the vendor's code.
 */
package com.netease.nimlib.sdk;

import java.io.Serializable;

public interface Observer<T> extends Serializable {
    void onEvent(T event);
}
