/*
 * Stand-in for com.github.lzyzsd.jsbridge.CallBackFunction (JsBridge, which no registry serves):
 * hands a handler's answer back to the JavaScript callback that made the call.
 */
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
