/*
 * Preview-step model for renting. It extends BaseModel directly and offers only the rent submit,
 * which forwards the request and callback, with its context and lifecycle, to PublishNetWork.
 */
package com.garlatro.mmmanager.publish.model;

import android.content.Context;

import com.garlatro.library.mvp.model.BaseModel;
import com.garlatro.mmmanager.model.request.BaseRequest;
import com.garlatro.mmmanager.publish.PublishNetWork;
import com.garlatro.netlib.Lifecycle;
import com.garlatro.netlib.MecNetCallBack;

import javax.inject.Inject;

public class RentPublishPreviewModel  extends BaseModel{
    private static final String TAG = "RentPublishPreviewModel";

    @Inject
    public RentPublishPreviewModel(Context context, Lifecycle lifecycle) {
        super(context, lifecycle);
    }

    /**
     * Returns the constant tag.
     */
    public String getData() {
        return TAG;
    }

    /**
     * Same forwarding as RentPublishModel.rent_publish.
     */
    public void rent_publish(BaseRequest publishRequest, MecNetCallBack callBack) {
        PublishNetWork.getInstance().rent_publish(context,publishRequest,callBack,lifecycle);
    }
}
