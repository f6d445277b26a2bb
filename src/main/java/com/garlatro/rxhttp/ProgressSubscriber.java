/*
 * RxJava subscriber that turns BaseResponse items into calls on the callback held by a
 * ResponseBuilder. Each onNext counts as success without checking the response status: entity
 * callbacks get the data payload, and others get the whole response. Errors go through
 * NetErrorUtil using the builder's context. The progress dialog hooks are empty.
 */
package com.garlatro.rxhttp;

import com.garlatro.response.BaseResponse;
import com.garlatro.netlib.MecNetCallBackWithEntity;
import com.garlatro.netlib.NetErrorUtil;

import rx.Subscriber;

public class ProgressSubscriber<T> extends Subscriber<BaseResponse<T>> implements ProgressCancelListener {
    private ResponseBuilder Builder;

    public ProgressSubscriber(ResponseBuilder Builder) {
        this.Builder = Builder;
    }

    @Override
    public void onCompleted() {
        dismissProgressDialog();
    }

    public void showProgressDialog() {
    }

    private void dismissProgressDialog() {
    }

    @Override
    public void onNext(BaseResponse<T> t) {
        if (Builder != null&&Builder.getCallBack()!=null) {
            if (Builder.getCallBack()instanceof MecNetCallBackWithEntity) {
                Builder.getCallBack().onSuccess(t.getData(), t.getInfo());
            } else {
                Builder.getCallBack().onSuccess(t, t.getInfo());
            }
        }
    }




    @Override
    public void onError(Throwable e) {
        NetErrorUtil.getError(Builder.getContext(),e,Builder.getCallBack());
        dismissProgressDialog();
    }


    @Override
    public void onCancelProgress() {
        // The guard makes cancelling after termination, or after an earlier cancel, do nothing.
        if (!this.isUnsubscribed()) {
            this.unsubscribe();
        }
    }

}
