/*
 * Model for publishing a job post. publishJob sends the JSON fields plus one multipart file part,
 * and getJobEditById fetches an existing post by id. Both go through the JobAboutNetWork singleton
 * with the inherited context and lifecycle.
 */
package com.garlatro.mmmanager.Jobabout.model;

import android.content.Context;

import com.garlatro.library.mvp.model.BaseModel;
import com.garlatro.mmmanager.Jobabout.JobAboutNetWork;
import com.garlatro.netlib.Lifecycle;
import com.garlatro.netlib.MecNetCallBack;

import javax.inject.Inject;

import okhttp3.MultipartBody;

public class PublishJobModel extends BaseModel {
    private static final String TAG = "PublishJobModel";
    @Inject
    public PublishJobModel(Context context, Lifecycle lifecycle) {
        super(context, lifecycle);
    }

    public String getData() {
        return TAG;
    }

    //招聘发布
    public void publishJob(String json, MultipartBody.Part body, MecNetCallBack callBack) {
        JobAboutNetWork.getInstance().publishJob(json,body,context,callBack,lifecycle);
    }

    /**
     * Fetches the post for apply_id through getJobEditById, a separate network method from
     * getJobById; the result comes back through callBack.
     */
    public void getJobEditById(String apply_id, MecNetCallBack callBack) {
        JobAboutNetWork.getInstance().getJobEditById(apply_id,context,callBack,lifecycle);
    }
}
