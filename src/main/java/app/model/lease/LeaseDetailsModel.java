package app.model.lease;

import android.content.Context;

import app.presenter.DataPresenter;

import com.garlatro.netlib.LifecycleProvider;
import com.garlatro.netlib.ResponseCallback;

import javax.inject.Inject;

import lease.api.LeaseApi;

/**
 * Model for the lease details screen. Its five methods each map to a different lease API
 * request, and all take the flag before the context.
 */
public class LeaseDetailsModel extends DataPresenter {

    @Inject
    public LeaseDetailsModel(Context context, LifecycleProvider client) {
        super(context,client);
    }

    private static final String LEASE_DETAILS_TAG = "LeaseDetailsModel";

    /**
     * Makes the same request as ChildLeaseModel.loadLeaseDetails.
     */
    public void loadDetails(String flag, ResponseCallback callback){
        LeaseApi.getInstance().requestLeaseDetail(flag,context,callback,client);
    }

    public void refreshLease(String flag, ResponseCallback callback){
        LeaseApi.getInstance().requestLeaseRefresh(flag,context,callback,client);
    }

    /**
     * Issues the request made by requestLeaseSoldUp.
     */
    public void markLeaseSoldUp(String flag, ResponseCallback callback){
        LeaseApi.getInstance().requestLeaseSoldUp(flag,context,callback,client);
    }

    /**
     * Issues the request made by requestLeaseSoldOut.
     */
    public void markLeaseSoldOut(String flag, ResponseCallback callback){
        LeaseApi.getInstance().requestLeaseSoldOut(flag,context,callback,client);
    }

    /**
     * Issues the request made by requestLeaseDelete.
     */
    public void deleteLease(String flag, ResponseCallback callback){
        LeaseApi.getInstance().requestLeaseDelete(flag,context,callback,client);
    }
}
