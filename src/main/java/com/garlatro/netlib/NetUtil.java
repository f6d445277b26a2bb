/*
 * Transport contract with one Observable-based get and two Retrofit Call-based gets, one with and
 * one without a lifecycle source; OkNetUitl and RxNetUtil implement it.
 */
package com.garlatro.netlib;

import android.content.Context;

import com.garlatro.response.BaseResponse;

import retrofit2.Call;

import rx.Observable;

public interface NetUtil {
    void get(Context context, Observable ob, MecNetCallBackWithEntity CallBack,Lifecycle lifecycleSubject);

    <T extends BaseResponse> void get(Context context, Call<T> ob, MecNetCallBack CallBack,Lifecycle lifecycleSubject);

    <T extends BaseResponse> void get(Context context, Call<T> ob, MecNetCallBack CallBack);

}
