/*
 * Model for the maintain commit step. Its one request method sends a MaintainCommitRequest to
 * PublishNetWork, along with the inherited context and lifecycle. The method returns nothing, so
 * the outcome is reported only through the callback.
 */
package com.garlatro.mmmanager.publish.model;

import android.content.Context;

import com.garlatro.library.mvp.model.BaseModel;
import com.garlatro.mmmanager.model.request.MaintainCommitRequest;
import com.garlatro.mmmanager.publish.PublishNetWork;
import com.garlatro.netlib.Lifecycle;
import com.garlatro.netlib.MecNetCallBack;

import javax.inject.Inject;

public class MaintainCommitModel  extends BaseModel{
    private static final String TAG = "MaintainCommitModel";

    @Inject
    public MaintainCommitModel(Context context, Lifecycle lifecycle) {
        super(context, lifecycle);
    }

    /**
     * Returns the constant tag rather than any server data.
     */
    public String getData() {
        return TAG;
    }

    public void maintain_publish(MaintainCommitRequest commitRequest, MecNetCallBack CallBack) {
        PublishNetWork.getInstance().maintain_publish(context,commitRequest,CallBack,lifecycle);
    }
}
