/*
 * Fetches one page of driver records and shows them in its view. loadDriverList chooses between
 * two API client requests by a type code. Both callbacks pass the payload to the same
 * showDriverList method and report failures as a toast. The constructor stores context, view and
 * network config and runs component injection, but unlike the other presenters here it does not
 * register itself with the view. The lifecycle hooks are empty.
 */
package app.device.presenter;

import android.content.Context;

import contract.DeviceListContract;
import app.di2.AppComponentImpl;
import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.device.entity.DriverManageListEntity;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.netlib.LifecycleProvider;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.response.BaseResponse;
import dataaccess.ApiClient;

import javax.inject.Inject;

public class DriverListPresenter extends DeviceListContract.ListPresenter {

    private Context context;
    private DeviceListContract.DriverListView view;

    /**
     * Kept because both requests in loadDriverList pass it to the API client.
     */
    private LifecycleProvider netConfig;

    @Inject
    public DriverListPresenter(Context context, DeviceListContract.DriverListView view, LifecycleProvider netConfig) {
        this.context = context;
        this.view = view;
        this.netConfig = netConfig;
        // Called only for its side effect on this instance; this class declares no @Inject fields
        // of its own.
        AppComponentImpl.builder().dependencyModule(new DependencyModule(context, netConfig)).build().injectSixth(this);

    }

    /**
     * page is passed unchanged to whichever request runs, and type only picks the request. For
     * example, type 2001 with page 3 calls requestDriverList(context, 3, ...), while type 0 with
     * page 3 calls requestPage(context, 3, ...).
     */
    @Override
    public void loadDriverList(int page, int type) {
        if (type == 2001) {
            ApiClient.getInstance().requestDriverList(context, page, new ResponseCallback<BaseResponse<DriverManageListEntity>>() {
                @Override
                public void onSuccess(BaseResponse<DriverManageListEntity> response, String msg) {
                    // Both branches render through this one method, so the view cannot tell which
                    // request produced the list.
                    view.showDriverList(response.getData());
                }

                @Override
                public void onFailure(int code, String msg) {
                    // On failure only the message is toasted; the view is not called.
                    ToastUtil.showToast(msg);
                }
            }, netConfig);
        } else {
            ApiClient.getInstance().requestPage(context, page, new ResponseCallback<BaseResponse<DriverManageListEntity>>() {
                @Override
                public void onSuccess(BaseResponse<DriverManageListEntity> response, String msg) {
                    view.showDriverList(response.getData());
                }

                @Override
                public void onFailure(int code, String msg) {
                    ToastUtil.showToast(msg);
                }
            }, netConfig);
        }
    }

    @Override
    protected void onStart() {

    }

    @Override
    protected void onStop() {

    }
}
