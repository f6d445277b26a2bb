/*
 * Stand-in for com.github.lzyzsd.jsbridge.BridgeHandler (JsBridge, which no registry serves):
 * handles a call that the page's JavaScript makes by name, answering through the CallBackFunction.
 */
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
