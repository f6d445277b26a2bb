/*
 * Model for loading a recruitment list. Its one request method forwards the caller's param, the
 * inherited context and lifecycle, and the callback to the JobAboutNetWork singleton. Results come
 * back only through the callback.
 */
package com.garlatro.mmmanager.Jobabout.model;

import android.content.Context;

import com.garlatro.library.mvp.model.BaseModel;
import com.garlatro.mmmanager.Jobabout.JobAboutNetWork;
import com.garlatro.netlib.Lifecycle;
import com.garlatro.netlib.MecNetCallBack;

import javax.inject.Inject;

public class RecruitListModel extends BaseModel {
    private static final String TAG = "RecruitListModel";

    @Inject
    public RecruitListModel(Context context, Lifecycle lifecycle) {
        super(context, lifecycle);
    }

    /**
     * Gives back the fixed TAG string rather than fetched data.
     */
    public String getData() {
        return TAG;
    }

    /**
     * Void and asynchronous: the list reaches the caller through mecNetCallBack, not as a return
     * value.
     */
    public void getRecruitList(String param, MecNetCallBack mecNetCallBack) {
        JobAboutNetWork.getInstance().getRecruitList(param, context, mecNetCallBack, lifecycle);
    }
}
