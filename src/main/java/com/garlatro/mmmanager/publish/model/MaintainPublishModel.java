/*
 * Model for the maintain publish screen. Its single request is normal_getAddress, which is
 * forwarded to PublishNetWork with the inherited context and lifecycle.
 */
package com.garlatro.mmmanager.publish.model;

import android.content.Context;

import com.garlatro.library.mvp.model.BaseModel;
import com.garlatro.mmmanager.publish.PublishNetWork;
import com.garlatro.netlib.Lifecycle;
import com.garlatro.netlib.MecNetCallBack;

import javax.inject.Inject;

public class MaintainPublishModel extends BaseModel{
    private static final String TAG = "MaintainPublishModel";

    @Inject
    public MaintainPublishModel(Context context, Lifecycle lifecycle) {
        super(context, lifecycle);
    }

    /**
     * Returns the class tag constant rather than loaded data.
     */
    public String getData() {
        return TAG;
    }

    public void normal_getAddress(MecNetCallBack callBack) {
        PublishNetWork.getInstance().normal_getAddress(context,callBack,lifecycle);
    }
}
