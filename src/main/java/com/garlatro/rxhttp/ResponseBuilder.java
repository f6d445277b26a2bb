/*
 * Fluent holder of a context and an entity callback. Chain CallBack and then Create to get a
 * ProgressSubscriber, which reads both values back through the getters.
 */
package com.garlatro.rxhttp;

import android.content.Context;

import com.garlatro.netlib.MecNetCallBackWithEntity;

public class ResponseBuilder {
    private MecNetCallBackWithEntity mMecNetCallBack;
    private Context context;

    public Context getContext() {
        return context;
    }

    public MecNetCallBackWithEntity getCallBack() {
        return mMecNetCallBack;
    }

    public ResponseBuilder(Context context) {
        this.context = context;
    }

    public ResponseBuilder CallBack(MecNetCallBackWithEntity Success) {
        this.mMecNetCallBack = Success;
        return this;
    }

    /**
     * The subscriber keeps this builder, so a later CallBack call still changes which callback it
     * uses.
     */
    public ProgressSubscriber Create() {
        return new ProgressSubscriber<>(this);
    }
}
