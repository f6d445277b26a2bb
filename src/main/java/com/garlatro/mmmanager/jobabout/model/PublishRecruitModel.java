/*
 * Model layer for publishing a recruitment post and loading one for editing. Each call hands its
 * param string to the JobAboutNetWork singleton, together with the context and lifecycle kept by
 * BaseModel. The methods return nothing, so results reach the caller only through the
 * MecNetCallBack it passes in.
 */
package com.garlatro.mmmanager.Jobabout.model;

import android.content.Context;

import com.garlatro.library.mvp.model.BaseModel;
import com.garlatro.mmmanager.Jobabout.JobAboutNetWork;
import com.garlatro.netlib.Lifecycle;
import com.garlatro.netlib.MecNetCallBack;

import javax.inject.Inject;

public class PublishRecruitModel extends BaseModel {
    private static final String TAG = "PublishRecruitModel";
    @Inject
    public PublishRecruitModel(Context context, Lifecycle lifecycle) {
        super(context, lifecycle);
    }

    /**
     * Returns the class's TAG constant, not any loaded data.
     */
    public String getData() {
        return TAG;
    }

    /**
     * The request string is forwarded unchanged, and any success or failure is reported
     * asynchronously to mecNetCallBack.
     */
    public void recruitJob(String param, MecNetCallBack mecNetCallBack) {
        JobAboutNetWork.getInstance().recruitJob(param, context, mecNetCallBack, lifecycle);
    }

    public void getRecruitEditById(String param, MecNetCallBack mecNetCallBack) {
        JobAboutNetWork.getInstance().getRecruitEditById(param, context, mecNetCallBack, lifecycle);
    }
}
