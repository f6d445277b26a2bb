/*
 * NetUtil backed by Retrofit calls. Both Call overloads hand the call and callback to
 * OkHttpUtil.toSubscribe and ignore any lifecycle argument.
 */
package com.garlatro.okhttp;

import android.content.Context;

import com.garlatro.response.BaseResponse;
import com.garlatro.netlib.Lifecycle;
import com.garlatro.netlib.MecNetCallBack;
import com.garlatro.netlib.MecNetCallBackWithEntity;
import com.garlatro.netlib.NetUtil;

import retrofit2.Call;

import rx.Observable;

public class OkNetUitl implements NetUtil {
    /**
     * Empty body: the observable is never subscribed, and the callback receives nothing.
     */
    @Override
    public void get(Context context, Observable ob, MecNetCallBackWithEntity CallBack, Lifecycle lifecycleSubject) {

    }

    @Override
    public <T extends BaseResponse> void get(Context context, Call<T> ob, MecNetCallBack CallBack, Lifecycle lifecycleSubject) {
        OkHttpUtil.getInstance().toSubscribe(context,ob,CallBack);
    }

    @Override
    public <T extends BaseResponse> void get(Context context, Call<T> ob, MecNetCallBack CallBack) {
        OkHttpUtil.getInstance().toSubscribe(context,ob,CallBack);
    }



}
