/*
 * Base callback with empty defaults, so subclasses override only what they need.
 * RequestExecutorImpl shows a loading view only when shouldShowLoading returns true.
 */
package com.garlatro.netlib;

import com.garlatro.response.BaseResponse;

public abstract class ResponseCallback<T extends BaseResponse> {

    //返回成功
    public void onSuccess(T response, String info) {
    }

    //返回失败
    public void onFailure(int status, String exceptionInfo) {
    }

    public void onFailure(int status, String exceptionInfo,T response) {
    }

    //返回添加，loading
    public String getTag() {
        return null;
    }

    public boolean shouldShowLoading() {
        return false;
    }
}
