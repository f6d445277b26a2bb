/*
 * Process-wide facade that forwards each get call to the NetUtil passed to init. Because that
 * delegate field starts null, init must run before any get. Callers choose a transport by passing
 * OkNetUitl or RxNetUtil.
 */
package com.garlatro.netlib;

import android.content.Context;

import com.garlatro.response.BaseResponse;

import retrofit2.Call;

import rx.Observable;

public class NetMecUtil {
    private NetUtil NetUtil;

    private NetMecUtil() {

    }

    public void init(NetUtil NetUtil) {
        this.NetUtil = NetUtil;
    }

    public static NetMecUtil getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void get(Context context, Observable ob, MecNetCallBackWithEntity CallBack, Lifecycle lifecycleSubject) {
        NetUtil.get(context, ob, CallBack, lifecycleSubject);
    }

    public <T extends BaseResponse> void get(Context context, Call<T> ob, MecNetCallBack CallBack, Lifecycle lifecycleSubject) {
        NetUtil.get(context, ob, CallBack, lifecycleSubject);
    }

    public <T extends BaseResponse> void get(Context context, Call<T> ob, MecNetCallBack CallBack) {
        NetUtil.get(context, ob, CallBack);
    }

    /**
     * Holder-class initialisation builds the single instance lazily, on the first getInstance
     * call, and only once.
     */
    private static class SingletonHolder {
        private static final NetMecUtil INSTANCE = new NetMecUtil();
    }
}
