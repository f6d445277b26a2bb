package presenter2;

import android.content.Context;

import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.jobabout.job.entity.RecruitListEntity;
import com.garlatro.netlib.LifecycleProvider;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.response.BaseResponse;

import inject.RecruitAppComponent;

import javax.inject.Inject;

import recruit.contract.RecruitContract;
import recruit.model.RecruitListModel;

/**
 * Presenter for the recruit list; both operations reload the list, and failure handling differs
 * between them.
 */
public class RecruitListPresenter extends RecruitContract.StatusPresenter {

    private Context context;
    private RecruitContract.RecruitListView view;
    @Inject
    RecruitListModel model;

    @Inject
    public RecruitListPresenter(Context context, RecruitContract.RecruitListView view, LifecycleProvider client) {
        this.context = context;
        this.view = view;
        // Attach runs before injectList, so model is still null during view.setPresenter.
        view.setPresenter(this);
        RecruitAppComponent.builder()
                .dependencyModule(new DependencyModule(context, client))
                .build()
                .injectList(this);
    }

    /**
     * Goes through requestRecruits, which calls RecruitApi.getRecruitList; on success the returned list
     * and the caller's type go to the view.
     */
    @Override
    public void loadRecruitList(String params, final int type) {
        model.requestRecruits(params, new ResponseCallback<BaseResponse<RecruitListEntity>>() {
            @Override
            public void onSuccess(BaseResponse<RecruitListEntity> response, String msg) {
                view.showRecruitList(response.getData(), type);
            }

            @Override
            public void onFailure(int code, String msg) {
                // Failure passes the caller's type to showMessage, not the server error code.
                view.showMessage(msg, type);
            }
        });
    }

    /**
     * Goes through requestApplyList, which calls RecruitApi.getApplyList; success handling matches
     * loadRecruitList.
     */
    @Override
    public void loadApplyList(String params, final int type) {
        model.requestApplyList(params, new ResponseCallback<BaseResponse<RecruitListEntity>>() {
            @Override
            public void onSuccess(BaseResponse<RecruitListEntity> response, String msg) {
                view.showRecruitList(response.getData(), type);
            }

            @Override
            public void onFailure(int code, String msg) {
                // Unlike loadRecruitList, failure here passes the server error code to showMessage,
                // not type.
                view.showMessage(msg, code);
            }
        });
    }

    @Override
    protected void onStop() {
    }

    @Override
    protected void onStart() {
    }
}
