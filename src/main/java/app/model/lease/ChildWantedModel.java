/*
 * Sends wanted list requests through the LeaseApi singleton; loadWanted passes the context before
 * the flag, with the context and client kept by DataPresenter.
 */
package app.model.lease;

import android.content.Context;

import app.presenter.DataPresenter;

import com.garlatro.netlib.LifecycleProvider;
import com.garlatro.netlib.ResponseCallback;

import javax.inject.Inject;

import lease.api.LeaseApi;

public class ChildWantedModel extends DataPresenter {

    @Inject
    public ChildWantedModel(Context context, LifecycleProvider client) {
        super(context,client);
    }

    private static final String CHILD_WANTED_TAG = "ChildWantedModel";

    public void loadWanted(String flag, ResponseCallback callback){
        LeaseApi.getInstance().requestWantedList(context,flag,callback,client);
    }
}
