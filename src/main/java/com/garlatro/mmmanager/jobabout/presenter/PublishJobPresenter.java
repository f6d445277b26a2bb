/*
 * Presenter for publishing a job post and for loading an existing post to edit. publishJob sends a
 * JSON string and a multipart file part to PublishJobModel. On success it shows the server's
 * message and opens PublishSuccessActivity; on error it shows the error text. getJobEditById loads
 * a PublishJobEntity by id and passes it to the view's updataView.
 */
package com.garlatro.mmmanager.Jobabout.presenter;

import android.content.Context;
import android.content.Intent;

import com.garlatro.mmmanager.Jobabout.contract.JobAboutContract;
import com.garlatro.mmmanager.Jobabout.inject.DaggerJobAboutPresenterComment;
import com.garlatro.mmmanager.jobabout.job.activity.PublishSuccessActivity;
import com.garlatro.mmmanager.Jobabout.model.PublishJobModel;
import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.publish.entity.PublishJobEntity;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.response.BaseResponse;
import com.garlatro.netlib.Lifecycle;
import com.garlatro.netlib.MecNetCallBack;
import com.garlatro.netlib.MecNetCallBackWithEntity;

import javax.inject.Inject;

import okhttp3.MultipartBody;

public class PublishJobPresenter extends JobAboutContract.PublishJobPresenter {
    private JobAboutContract.PublishJobView view;
    private Context context;
    @Inject
    PublishJobModel model;

    @Inject
    public PublishJobPresenter(Context context, JobAboutContract.PublishJobView view, Lifecycle lifecycle) {
        this.context = context;
        this.view = view;
        view.setPresenter(this);

        // Model is injected here through a component built from the context and lifecycle. This
        // happens after setPresenter, so model is still null while the view is being bound.
        DaggerJobAboutPresenterComment.builder()
                .contextModule(new ContextModule(context, lifecycle))
                .build()
                .inject(this);
    }

    @Override
    protected void subscribe() {

    }

    @Override
    protected void unSubscribe() {

    }

    @Override
    public void publishJob(String json, MultipartBody.Part body) {
        // json and body are passed to the model unchanged. The view itself is never told the
        // outcome; only the toast and the opened screen show it.
        model.publishJob(json, body, new MecNetCallBack<BaseResponse>() {
            @Override
            public void onError(int status, String err) {
                ToastUtil.showShort(err);
            }

            @Override
            public void onSuccess(BaseResponse data, String info) {
                ToastUtil.showShort(info);
                // The context stored at construction is reused here to open
                // PublishSuccessActivity.
                Intent intent=new Intent(context, PublishSuccessActivity.class);
                // The success screen reads type 3 to know the result came from a job-wanted publish.
                intent.putExtra("type",3);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public void getJobEditById(String apply_id) {
        // Only onSuccess is overridden, so a failed load gets MecNetCallBackWithEntity's default
        // handling and updataView is not called.
        model.getJobEditById(apply_id, new MecNetCallBackWithEntity<PublishJobEntity>() {
            @Override
            public void onSuccess(PublishJobEntity data, String info) {
                view.updataView(data);
            }
        });
    }
}
