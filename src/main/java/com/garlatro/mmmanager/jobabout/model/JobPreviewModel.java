/*
 * Model for the job preview that forwards three requests to the JobAboutNetWork singleton with the
 * inherited context and lifecycle: fetch a job by id, add it to favorites, and remove it from
 * favorites. Each result comes back through the given MecNetCallBack.
 */
package com.garlatro.mmmanager.Jobabout.model;

import android.content.Context;

import com.garlatro.library.mvp.model.BaseModel;
import com.garlatro.mmmanager.Jobabout.JobAboutNetWork;
import com.garlatro.netlib.Lifecycle;
import com.garlatro.netlib.MecNetCallBack;

import javax.inject.Inject;

public class JobPreviewModel extends BaseModel {


    private static final String TAG = "JobPreviewModel";

    @Inject
    public JobPreviewModel(Context context, Lifecycle lifecycle) {
        super(context, lifecycle);
    }

    public String getData() {
        return TAG;
    }

    /**
     * apply_id is passed as given, with no null or empty check here.
     */
    public void getJobById(String apply_id, MecNetCallBack callBack) {
        JobAboutNetWork.getInstance().getJobById(apply_id, context, callBack, lifecycle);
    }

    /**
     * addFavorites and delFavorites take the same id and differ only in which network call they
     * make.
     */
    public void addFavorites(String id, MecNetCallBack callBack) {
        JobAboutNetWork.getInstance().addFavorites(id, context, callBack, lifecycle);
    }

    public void delFavorites(String id, MecNetCallBack callBack) {
        JobAboutNetWork.getInstance().delFavorites(id, context, callBack, lifecycle);
    }
}
