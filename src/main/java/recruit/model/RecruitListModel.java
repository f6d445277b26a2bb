package recruit.model;

import android.content.Context;

import app.presenter.DataPresenter;

import com.garlatro.netlib.LifecycleProvider;
import com.garlatro.netlib.ResponseCallback;

import javax.inject.Inject;

import recruit.api.RecruitApi;

/**
 * Data model for recruit lists, forwarding requests to the RecruitApi singleton with this model's
 * context and client.
 */
public class RecruitListModel extends DataPresenter {

    private static final String MODEL_NAME = "RecruitListModel";

    @Inject
    public RecruitListModel(Context context, LifecycleProvider client) {
        super(context, client);
    }

    public String getModelName() {
        return MODEL_NAME;
    }

    /**
     * Loads the recruit list for the given request JSON through RecruitApi.getRecruitList; the callback
     * gets the result.
     */
    public void requestRecruits(String id, ResponseCallback callback) {
        RecruitApi.getInstance()
                .getRecruitList(id, context, callback, client);
    }
    /**
     * Loads the job-wanted list for the given request JSON through RecruitApi.getApplyList.
     */
    public void requestApplyList(String id, ResponseCallback callback) {
        RecruitApi.getInstance()
                .getApplyList(id, context, callback, client);
    }
}
