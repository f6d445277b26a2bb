package app.model.lease;

import android.content.Context;

import app.presenter.DataPresenter;

import com.garlatro.netlib.LifecycleProvider;
import com.garlatro.netlib.ResponseCallback;

import javax.inject.Inject;

import lease.api.LeaseApi;

/**
 * Model for the wanted details screen. Its five load methods each map to a different lease API
 * request, and all take the flag before the context.
 */
public class WantedDetailsModel extends DataPresenter {

    @Inject
    public WantedDetailsModel(Context context, LifecycleProvider client) {
        super(context,client);
    }

    private static final String WANTED_DETAILS_TAG = "WantedDetailsModel";

    /**
     * Issues the request made by requestRemove.
     */
    public void loadWantedDetails(String flag, ResponseCallback callback){
        LeaseApi.getInstance().requestRemove(flag,context,callback,client);
    }
    /**
     * Issues the request made by requestWanted.
     */
    public void loadWantedDetailsAgain(String flag, ResponseCallback callback){
        LeaseApi.getInstance().requestWanted(flag,context,callback,client);
    }

    /**
     * Issues the request made by requestWantedOff.
     */
    public void loadWantedDetailsThird(String flag, ResponseCallback callback){
        LeaseApi.getInstance().requestWantedOff(flag,context,callback,client);
    }

    /**
     * Issues the request made by requestWantedCancel.
     */
    public void loadWantedDetailsFourth(String flag, ResponseCallback callback){
        LeaseApi.getInstance().requestWantedCancel(flag,context,callback,client);
    }

    /**
     * Issues the request made by requestWantedEnd.
     */
    public void loadWantedDetailsFifth(String flag, ResponseCallback callback){
        LeaseApi.getInstance().requestWantedEnd(flag,context,callback,client);
    }
}
