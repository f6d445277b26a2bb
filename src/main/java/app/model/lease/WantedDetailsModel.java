package app.model.lease;

import android.content.Context;

import app.presenter.DataPresenter;

import com.garlatro.netlib.LifecycleProvider;
import com.garlatro.netlib.ResponseCallback;

import javax.inject.Inject;

import lease.api.LeaseApi;

/**
 * Model for the wanted details screen. Its five methods each map to a different lease API
 * request, and all take the flag before the context.
 */
public class WantedDetailsModel extends DataPresenter {

    @Inject
    public WantedDetailsModel(Context context, LifecycleProvider client) {
        super(context,client);
    }

    private static final String WANTED_DETAILS_TAG = "WantedDetailsModel";

    /**
     * Issues the request made by requestWantedDetail.
     */
    public void loadWantedDetails(String flag, ResponseCallback callback){
        LeaseApi.getInstance().requestWantedDetail(flag,context,callback,client);
    }
    /**
     * Issues the request made by requestWantedRefresh.
     */
    public void refreshWanted(String flag, ResponseCallback callback){
        LeaseApi.getInstance().requestWantedRefresh(flag,context,callback,client);
    }

    /**
     * Issues the request made by requestWantedSoldUp.
     */
    public void markWantedSoldUp(String flag, ResponseCallback callback){
        LeaseApi.getInstance().requestWantedSoldUp(flag,context,callback,client);
    }

    /**
     * Issues the request made by requestWantedSoldOut.
     */
    public void markWantedSoldOut(String flag, ResponseCallback callback){
        LeaseApi.getInstance().requestWantedSoldOut(flag,context,callback,client);
    }

    /**
     * Issues the request made by requestWantedDelete.
     */
    public void deleteWanted(String flag, ResponseCallback callback){
        LeaseApi.getInstance().requestWantedDelete(flag,context,callback,client);
    }
}
