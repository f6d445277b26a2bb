/*
 * Model for the borrow preview step. Unlike BorrowPublishModel, it extends BaseModel directly, so
 * it offers only the borrow submit. That submit forwards the request and callback, with this
 * model's context and lifecycle, to PublishNetWork.
 */
package com.garlatro.mmmanager.publish.model;

import android.content.Context;

import com.garlatro.library.mvp.model.BaseModel;
import com.garlatro.mmmanager.publish.PublishNetWork;
import com.garlatro.mmmanager.publish.entity.BorrowPublishRequest;
import com.garlatro.netlib.Lifecycle;
import com.garlatro.netlib.MecNetCallBack;

import javax.inject.Inject;

public class BorrowPublishPreviewModel extends BaseModel{
    private static final String TAG = "BorrowPublishPreviewMod";

    @Inject
    public BorrowPublishPreviewModel(Context context, Lifecycle lifecycle) {
        super(context, lifecycle);
    }

    /**
     * Returns the fixed tag string.
     */
    public String getData() {
        return TAG;
    }

    public void borrow_publish(BorrowPublishRequest publishRequest, MecNetCallBack CallBack) {
        PublishNetWork.getInstance().borrow_publish(context,publishRequest,CallBack,lifecycle);
    }
}
