/*
 * Model injected into RecruitInfoPresenter; it hands context and client to DataPresenter and adds
 * only getModelName, which returns a fixed string.
 */
package recruit.model;

import android.content.Context;

import app.presenter.DataPresenter;

import com.garlatro.netlib.LifecycleProvider;

import javax.inject.Inject;

public class RecruitPreviewModel extends DataPresenter {

    private static final String MODEL_NAME = "RecruitPriviewModel";

    @Inject
    public RecruitPreviewModel(Context context, LifecycleProvider client) {
        super(context, client);
    }

    public String getModelName() {
        return MODEL_NAME;
    }

}
