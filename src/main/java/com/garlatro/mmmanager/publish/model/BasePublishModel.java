/*
 * Shared request methods for the publish models. Each one hands the model's inherited context and
 * lifecycle, plus the caller's callback, to the object returned by PublishNetWork.getInstance().
 * Since the methods return void, results reach the caller only through that callback.
 */
package com.garlatro.mmmanager.publish.model;

import android.content.Context;

import com.garlatro.library.mvp.model.BaseModel;
import com.garlatro.mmmanager.publish.PublishNetWork;
import com.garlatro.netlib.Lifecycle;
import com.garlatro.netlib.MecNetCallBack;

public abstract class BasePublishModel  extends BaseModel{
    public BasePublishModel(Context context, Lifecycle lifecycle) {
        super(context, lifecycle);
    }

    public void normal_getAddress(MecNetCallBack CallBack) {
        PublishNetWork.getInstance().normal_getAddress(context,CallBack,lifecycle);
    }

    public void getCarType(MecNetCallBack CallBack) {
        PublishNetWork.getInstance().getCarType(context,CallBack,lifecycle);
    }

    /**
     * The cid argument is passed on unchanged as the first parameter, with no null or empty check
     * here.
     */
    public void normal_getSubTypeList(String cid, MecNetCallBack CallBack) {
        PublishNetWork.getInstance().normal_getSubTypeList(cid,context,CallBack,lifecycle);
    }

    public void rent_getExtraService(MecNetCallBack CallBack) {
        PublishNetWork.getInstance().rent_getExtraService(context, CallBack,lifecycle);
    }
}
