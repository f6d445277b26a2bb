/*
 * Base response callback whose success and error hooks do nothing by default; a null cache key
 * means no caching in OkHttpUtil.
 */
package com.garlatro.netlib;

import com.garlatro.response.BaseResponse;

public abstract class MecNetCallBack<T extends BaseResponse> {
    public String onCacheKey(){
        return null;
    };
    public void onSuccess(T response, String info) {
    }

    public void onError(int code, String msg) {
    }

}
