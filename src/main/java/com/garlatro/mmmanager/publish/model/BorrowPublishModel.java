/*
 * Borrow-publish model created by injection. It inherits the shared lookups of BasePublishModel
 * and adds two requests: submitting a borrow request and loading an entry by id for editing. Both
 * are forwarded to PublishNetWork with the inherited context and lifecycle.
 */
package com.garlatro.mmmanager.publish.model;

import android.content.Context;

import com.garlatro.mmmanager.publish.PublishNetWork;
import com.garlatro.mmmanager.publish.entity.BorrowPublishRequest;
import com.garlatro.netlib.Lifecycle;
import com.garlatro.netlib.MecNetCallBack;

import javax.inject.Inject;

public class BorrowPublishModel extends BasePublishModel{
    private static final String TAG = "BorrowPublishModel";

    @Inject
    public BorrowPublishModel(Context context, Lifecycle lifecycle) {
        super(context,lifecycle);
    }

    /**
     * Returns the constant tag, not any fetched data.
     */
    public String getData() {
        return TAG;
    }

    public void borrow_publish(BorrowPublishRequest publishRequest, MecNetCallBack CallBack) {
        PublishNetWork.getInstance().borrow_publish(context,publishRequest,CallBack,lifecycle);
    }

    public void getBorrowEditById(String id, MecNetCallBack CallBack) {
        PublishNetWork.getInstance().getBorrowEditById(context,id,CallBack,lifecycle);
    }
}
