/*
 * Turns any request error into a status and a message and reports them to the callback's
 * two-argument onFailure; with a null callback it only prints the stack trace.
 */
package com.garlatro.netlib;

import android.content.Context;

public class ErrorHandler {

    public static String handleError(Context context, Throwable e, ResponseCallback
            callback) {
        e.printStackTrace();
        String exceptionInfo;
        int status;

        // Both network checks must pass for the error to count as an API or request failure.
        // Otherwise it is reported as status -1, whatever the exception was.
        if (NetworkUtils.isNetworkConnected(context) && NetworkUtils.isNetworkAvailable(context)) {
            if (e instanceof ApiException) {
                status = ((ApiException) e).getStatus();
                exceptionInfo = e.getMessage();
            } else {
                exceptionInfo = "请求失败，请稍后再试...";
                status = -2;
            }
        } else {
            exceptionInfo = "网络不可用";
            status = -1;
        }
        if (callback != null) {
            callback.onFailure(status, exceptionInfo);
        }
        return "";
    }
}
