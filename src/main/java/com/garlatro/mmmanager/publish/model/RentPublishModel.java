/*
 * Rent-publish model that inherits BasePublishModel's lookups. It adds submitting a rent request
 * and loading an existing rent entry by id for editing. Each call is forwarded to PublishNetWork
 * with the inherited context and lifecycle.
 */
package com.garlatro.mmmanager.publish.model;

import android.content.Context;

import com.garlatro.mmmanager.model.request.BaseRequest;
import com.garlatro.mmmanager.publish.PublishNetWork;
import com.garlatro.netlib.Lifecycle;
import com.garlatro.netlib.MecNetCallBack;

import javax.inject.Inject;

public class RentPublishModel extends BasePublishModel{
    private static final String TAG = "RentPublishModel";

    @Inject
    public RentPublishModel(Context context, Lifecycle lifecycle) {
        super(context,lifecycle);
    }

    public String getData() {
        return TAG;
    }

    /**
     * Accepts any BaseRequest, not a rent-specific type, and passes it through unchanged.
     */
    public void rent_publish(BaseRequest publishRequest, MecNetCallBack CallBack) {
        PublishNetWork.getInstance().rent_publish(context,publishRequest,CallBack,lifecycle);
    }

    public void getRentEditById(String id, MecNetCallBack CallBack) {
        PublishNetWork.getInstance().getRentEditById(context,id,CallBack,lifecycle);
    }
}
