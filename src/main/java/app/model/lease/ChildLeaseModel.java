/*
 * Sends lease list and lease detail requests through the LeaseApi singleton, using the context and
 * client that the constructor passes to DataPresenter.
 */
package app.model.lease;

import android.content.Context;

import app.presenter.DataPresenter;

import com.garlatro.netlib.LifecycleProvider;
import com.garlatro.netlib.ResponseCallback;

import javax.inject.Inject;

import lease.api.LeaseApi;

public class ChildLeaseModel extends DataPresenter {

    @Inject
    public ChildLeaseModel(Context context, LifecycleProvider client) {
        super(context,client);
    }

    private static final String CHILD_LEASE_TAG = "ChildLeaseModel";

    /**
     * Sends the request through requestLeaseList, with the context given before the flag.
     */
    public void loadLeases(String flag, ResponseCallback callback){
        LeaseApi.getInstance().requestLeaseList(context,flag,callback,client);
    }
    /**
     * Same call as LeaseDetailsModel.loadDetails; unlike loadLeases, requestLeaseDetail takes the
     * flag before the context.
     */
    public void loadLeaseDetails(String flag, ResponseCallback callback){
        LeaseApi.getInstance().requestLeaseDetail(flag,context,callback,client);
    }
}
