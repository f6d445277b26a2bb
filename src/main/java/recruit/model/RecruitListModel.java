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

    @Override
    public String getModelName() {
        return MODEL_NAME;
    }

    /**
     * Despite its name, this sends RecruitApi.delete for the given id; the callback gets the
     * result.
     */
    public void requestRecruits(String id, ResponseCallback callback) {
        RecruitApi.getInstance()
                .delete(id, context, callback, client);
    }
    /**
     * Despite its name, this sends RecruitApi.submit for the given id.
     */
    public void requestRecruitsMore(String id, ResponseCallback callback) {
        RecruitApi.getInstance()
                .submit(id, context, callback, client);
    }
}
