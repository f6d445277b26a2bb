/*
 * Maps a failed request to a code and message and passes them to the callback's onError. The
 * returned string is always empty.
 */
package com.garlatro.netlib;

import android.content.Context;

import com.garlatro.mmmanager.util.NetworkUtil;

public class NetErrorUtil {

    public static String getError(Context context, Throwable e, MecNetCallBack mNetCallback) {
        int code;
        String error = "";
        e.printStackTrace();
        // Connectivity is checked first, so a server ApiException seen while offline still reports
        // -1. Otherwise an ApiException supplies its own status and message, and any other
        // throwable gives -2.
        if (!NetworkUtil.isNetworkAvailable(context) || !NetworkUtil.isNetworkConnected(context)) {
            code = -1;
            error = "网络不可用";
        } else if (e instanceof ApiException) {
            code = ((ApiException) e).getStatus();
            error = e.getMessage();
        } else {
            code = -2;
            error = "请求失败，请稍后再试...";
        }
        if (mNetCallback != null) {
            if (mNetCallback != null) {
                mNetCallback.onError(code, error);
            }
        }
        return "";
    }
}
