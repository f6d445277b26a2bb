/*
 * Model for the job list screen that holds BaseModel's context and lifecycle and sends list
 * requests to the JobAboutNetWork singleton. getData returns only the TAG constant.
 */
package com.garlatro.mmmanager.Jobabout.model;

import android.content.Context;

import com.garlatro.library.mvp.model.BaseModel;
import com.garlatro.mmmanager.Jobabout.JobAboutNetWork;
import com.garlatro.netlib.Lifecycle;
import com.garlatro.netlib.MecNetCallBack;

import javax.inject.Inject;

public class JobListModel extends BaseModel {
    private static final String TAG = "JobListModel";

    @Inject
    public JobListModel(Context context, Lifecycle lifecycle) {
        super(context, lifecycle);
    }

    public String getData() {
        return TAG;
    }

    /**
     * The JSON string goes to the network layer unchanged, along with the inherited context and
     * lifecycle, and the result comes back through callBack.
     */
    public void getJobList(String json, MecNetCallBack callBack) {
        JobAboutNetWork.getInstance().getJobList(json, context, callBack, lifecycle);
    }
}
