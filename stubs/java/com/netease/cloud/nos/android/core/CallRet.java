/*
 * Stand-in for the NetEase NOS upload SDK (com.netease.cloud.nos.android.core.CallRet): not the
 * vendor's code. The answer to an upload: HTTP code and the callback's reply text.
 */
package com.netease.cloud.nos.android.core;

public class CallRet {
    private final int httpCode;
    private final String callbackRetMsg;

    public CallRet(int httpCode, String callbackRetMsg) {
        this.httpCode = httpCode;
        this.callbackRetMsg = callbackRetMsg;
    }

    public int getHttpCode() {
        return httpCode;
    }

    public String getCallbackRetMsg() {
        return callbackRetMsg;
    }
}
