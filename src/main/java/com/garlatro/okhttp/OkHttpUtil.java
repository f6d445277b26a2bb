/*
 * Sends Retrofit calls and turns their responses into callback calls. toSubscribe either enqueues
 * the call or, when offline with a cache key, replays a cached Response and then reports -1.
 * Response checks the HTTP status, whether the caller context is still alive, the body's own
 * status field and its data, before choosing onSuccess or onError. Server-side failures pass
 * through NetErrorUtil so that codes are mapped the same way.
 */
package com.garlatro.okhttp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.garlatro.cache.MecCacheUtil;
import com.garlatro.netlib.ApiException;
import com.garlatro.response.BaseResponse;
import com.garlatro.netlib.MecNetCallBack;
import com.garlatro.netlib.MecNetCallBackWithEntity;
import com.garlatro.netlib.NetErrorUtil;
import com.garlatro.mmmanager.util.NetworkUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OkHttpUtil {
    private OkHttpUtil() {

    }

    public static OkHttpUtil getInstance() {
        return SingletonHolder.INSTANCE;
    }


    public <T extends BaseResponse> void toSubscribe(Context context,Call<T> o, MecNetCallBack CallBack) {
        // Parsed as (available && connected) || no key. The call is enqueued when online, and also
        // when offline with no key, in which case onFailure reports the error. Only offline with a
        // key takes the cache branch.
        if (NetworkUtil.isNetworkAvailable(context) && NetworkUtil.isNetworkConnected(context)||CallBack.onCacheKey()==null) {
            o.enqueue(new Callback<T>() {
                @Override
                public void onResponse(Call<T> call, Response<T> response) {
                    Response(context, CallBack, response);
                    // Every response that reaches onResponse, successful or not, is stored under
                    // the key, after the callback has run.
                    if(CallBack.onCacheKey()!=null){
                        MecCacheUtil.getInstance().put(CallBack.onCacheKey(),response);
                    }
                }
                @Override
                public void onFailure(Call<T> call, Throwable t) {
                    // NetErrorUtil checks connectivity again, so a failure while offline reports
                    // -1 rather than -2.
                    NetErrorUtil.getError(context, t, CallBack);
                }
            });
        } else {
            // offline with a cache key: deliver the cached response, then report the network error
            Response<T> res= (Response<T>) MecCacheUtil.getInstance().get(CallBack.onCacheKey());
            // With no cached entry, only the -1 error reaches the callback.
            if(res!=null){
                Response(context,CallBack,res);
            }
            CallBack.onError(-1, "网络不可用");

        }
    }

    /**
     * A non-2xx response goes to onError with the HTTP code and message. A null response produces
     * no callback at all.
     */
    @SuppressLint("NewApi")
    private <T extends BaseResponse> void Response(Context context, MecNetCallBack CallBack, Response<T> response) {
        if (response != null && response.isSuccessful()) {
            T result = response.body();
            // Context must be non-null and either not an Activity, or an Activity that is neither
            // destroyed nor finishing. Otherwise a successful response is dropped with no
            // callback. isDestroyed needs API 17, which the NewApi suppression covers.
            if (context != null&&(!(context instanceof Activity)||(!((Activity) context).isDestroyed()&&!((Activity) context).isFinishing()))) {
                if (result == null) {
                    if (CallBack != null) {
                        CallBack.onError(response.code(), "数据错误");

                    }
                } else {
                    int status = result.getStatus();
                    if (CallBack != null) {
                        String info = result.getInfo();
                        // This is the body's status, not the HTTP code. Example: body status 500
                        // with info "x" while online gives onError(500, "x"). Status 200 with null
                        // data also goes to onError, with code 200.
                        if (status == 200) {
                            if (result.getData() == null) {
                                NetErrorUtil.getError(context, new ApiException(status, result.getInfo()), CallBack);
                            } else {
                                // Entity callbacks receive getData(), and other callbacks receive
                                // the whole body. A null or empty info becomes "".
                                if (CallBack instanceof MecNetCallBackWithEntity) {
                                    MecNetCallBackWithEntity mCallBack = (MecNetCallBackWithEntity) CallBack;
                                    mCallBack.onSuccess(result.getData(), TextUtils.isEmpty(info) ? "" : info);
                                } else {
                                    CallBack.onSuccess(result, TextUtils.isEmpty(info) ? "" : info);
                                }
                            }

                        } else {
                            NetErrorUtil.getError(context, new ApiException(status, result.getInfo()), CallBack);
                        }
                    }
                }
            }
        } else if (response != null && CallBack != null) {
            CallBack.onError(response.code(), response.message());
        }
    }

    private static class SingletonHolder {
        private static final OkHttpUtil INSTANCE = new OkHttpUtil();
    }
}
