/*
 * Presenter for a single job's detail screen. After binding to the view and having JobPreviewModel
 * injected, it loads a job by id and adds it to or removes it from favorites. Each action goes to
 * the model with a callback. Loaded JobInfoEntity data reaches the view's updataView. A favorite
 * change updates the view and shows the server's info message as a short toast. A failure shows
 * only the error text.
 */
package com.garlatro.mmmanager.Jobabout.presenter;

import android.content.Context;

import com.garlatro.mmmanager.Jobabout.contract.JobAboutContract;
import com.garlatro.mmmanager.Jobabout.inject.DaggerJobAboutPresenterComment;
import com.garlatro.mmmanager.jobabout.job.entity.JobInfoEntity;
import com.garlatro.mmmanager.Jobabout.model.JobPreviewModel;
import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.response.BaseResponse;
import com.garlatro.netlib.Lifecycle;
import com.garlatro.netlib.MecNetCallBack;
import com.garlatro.netlib.MecNetCallBackWithEntity;

import javax.inject.Inject;

public class JobPreviewPresenter extends JobAboutContract.JobPreviewPresenter {
    private JobAboutContract.JobPreviewView view;
    private Context context;
    @Inject
    JobPreviewModel model;

    @Inject
    public JobPreviewPresenter(Context context, JobAboutContract.JobPreviewView view, Lifecycle lifecycle) {
        this.context = context;
        this.view = view;
        view.setPresenter(this);

        // Injects model through a component built from the context and lifecycle. setPresenter has
        // already run, so model is still null if the view calls back into the presenter during
        // that call.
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
    public void getJobById(String apply_id) {
        // Only onSuccess is overridden, so a failed lookup gets MecNetCallBackWithEntity's default
        // handling and updataView is not called.
        model.getJobById(apply_id, new MecNetCallBackWithEntity<JobInfoEntity>() {
            @Override
            public void onSuccess(JobInfoEntity data, String info) {
                view.updataView(data);
            }
        });
    }

    @Override
    public void addFavorites(String id) {
        model.addFavorites(id, new MecNetCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data, String info) {
                // The view is updated first and then the server's info string is shown, so the
                // message comes from the response rather than from local text.
                view.addFavoritesView();
                ToastUtil.showShort(info);
            }

            @Override
            public void onError(int status, String err) {
                // On failure the view's favorite methods are not called, so its favorite state is
                // left as it was. Only the error text is shown, and status is not examined.
                ToastUtil.showShort(err);
            }
        });
    }

    @Override
    public void delFavorites(String id) {
        model.delFavorites(id, new MecNetCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data, String info) {
                // Mirrors addFavorites: delFavoritesView runs only after a successful response,
                // then the server's info string is shown.
                view.delFavoritesView();
                ToastUtil.showShort(info);
            }

            @Override
            public void onError(int status, String err) {
                ToastUtil.showShort(err);
            }
        });
    }
}
