/*
 * Loads the details of one device through the API client and hands them to its view. The
 * constructor stores context, view and network config, registers with the view, then injects model
 * through a new app component. loadDeviceInfo later reuses the stored context and network config
 * for each request. The start and stop hooks are empty.
 */
package app.device.presenter;

import android.content.Context;

import contract.DeviceListContract;
import app.device.model.DeviceModelSix;
import app.di2.AppComponentImpl;
import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.device.entity.DeviceInfoEntity;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.netlib.LifecycleProvider;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.response.BaseResponse;
import dataaccess.ApiClient;

import javax.inject.Inject;

public class DeviceInfoPresenter extends DeviceListContract.DetailPresenter {
    @Inject
    DeviceModelSix model;
    private Context context;
    private DeviceListContract.DeviceInfoView view;
    /**
     * Kept because every request passes it to the API client along with the callback.
     */
    private LifecycleProvider netConfig;

    @Inject
    public DeviceInfoPresenter(Context context, DeviceListContract.DeviceInfoView view, LifecycleProvider netConfig) {
        this.context = context;
        this.view = view;
        this.netConfig = netConfig;
        // Registers before component injection, so model is still null while setPresenter runs.
        view.setPresenter(this);
        AppComponentImpl.builder().dependencyModule(new DependencyModule(context, netConfig)).build().injectFifth(this);

    }

    @Override
    public void loadDeviceInfo(String deviceId) {
        ApiClient.getInstance().requestDeviceInfo(context, deviceId, new ResponseCallback<BaseResponse<DeviceInfoEntity>>() {
            @Override
            public void onSuccess(BaseResponse<DeviceInfoEntity> response, String msg) {
                // Only the response payload reaches the view; the message argument is ignored.
                view.showDeviceInfo(response.getData());
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failure only shows the message as a toast; the view is not called and the code
                // is dropped.
                ToastUtil.showToast(msg);
            }
        }, netConfig);
    }

    @Override
    protected void onStart() {

    }

    @Override
    protected void onStop() {

    }
}
