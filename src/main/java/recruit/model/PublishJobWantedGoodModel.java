/*
 * Model used by PublishJobWantedGoodPresenter; it passes context and client to DataPresenter and
 * exposes only a fixed name string, which refresh() shows.
 */
package recruit.model;

import android.content.Context;

import app.presenter.DataPresenter;

import com.garlatro.netlib.LifecycleProvider;

import javax.inject.Inject;

public class PublishJobWantedGoodModel extends DataPresenter{

    private static final String MODEL_NAME = "PublishJobWantedGoodMod";

    @Inject
    public PublishJobWantedGoodModel(Context context, LifecycleProvider client) {
        super(context, client);
    }

    public String getModelName() {
        return MODEL_NAME;
    }
}
