/*
 * Model for the fix publish screen. It runs the normal_getAddress request and submits a
 * FixPublishRequest. Each call is forwarded to PublishNetWork with the inherited context and
 * lifecycle, so replies arrive only through the given callback.
 */
package com.garlatro.mmmanager.publish.model;

import android.content.Context;

import com.garlatro.library.mvp.model.BaseModel;
import com.garlatro.mmmanager.model.request.FixPublishRequest;
import com.garlatro.mmmanager.publish.PublishNetWork;
import com.garlatro.netlib.Lifecycle;
import com.garlatro.netlib.MecNetCallBack;

import javax.inject.Inject;

public class FixPublishModel extends BaseModel{
    private static final String TAG = "FixPublishModel";

    @Inject
    public FixPublishModel(Context context, Lifecycle lifecycle) {
        super(context, lifecycle);
    }

    public String getData() {
        return TAG;
    }

    /**
     * This is the same call as BasePublishModel.normal_getAddress, repeated here because this
     * class extends BaseModel directly.
     */
    public void normal_getAddress(MecNetCallBack CallBack) {
        PublishNetWork.getInstance().normal_getAddress(context,CallBack,lifecycle);
    }

    public void fix_publish(FixPublishRequest model, MecNetCallBack CallBack) {
        PublishNetWork.getInstance().fix_publish(context,model,CallBack,lifecycle);
    }
}
