/*
 * NetUtil backed by RxJava. The Observable overload wraps the callback in a ProgressSubscriber and
 * hands it to RxHttpUtil with the DESTROY event and the lifecycle subject. Both Call overloads do
 * nothing.
 */
package com.garlatro.rxhttp;

import android.content.Context;

import com.garlatro.netlib.ActivityLifeCycleEvent;
import com.garlatro.response.BaseResponse;
import com.garlatro.netlib.Lifecycle;
import com.garlatro.netlib.MecNetCallBack;
import com.garlatro.netlib.MecNetCallBackWithEntity;
import com.garlatro.netlib.NetUtil;

import retrofit2.Call;

import rx.Observable;

public class RxNetUtil implements NetUtil {

    @Override
    public void get(Context context, Observable ob, MecNetCallBackWithEntity CallBack,Lifecycle lifecycleSubject) {
        // lifecycleSubject must be non-null here, because getLifecycle is called on it directly.
        RxHttpUtil.getInstance().toSubscribe(ob, new ResponseBuilder(context).CallBack(CallBack).Create(), ActivityLifeCycleEvent.DESTROY,
                lifecycleSubject.getLifecycle());
    }

    @Override
    public <T extends BaseResponse> void get(Context context,Call<T> ob, MecNetCallBack CallBack,Lifecycle lifecycleSubject) {

    }

    @Override
    public <T extends BaseResponse> void get(Context context, Call<T> ob, MecNetCallBack CallBack) {

    }

}
