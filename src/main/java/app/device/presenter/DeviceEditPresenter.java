/*
 * Drives the device edit screen. It registers itself with the view, builds a Dagger component
 * whose injectSecond target is this presenter, and issues edit-detail and submit requests through
 * ApiClient. A successful submit toasts the message, posts a refresh event and closes the hosting
 * Activity; a failed load or submit only shows a toast. The context given to the constructor is
 * reused by every callback, including the Activity cast.
 */
package app.device.presenter;

import android.app.Activity;
import android.content.Context;

import com.garlatro.mmmanager.common.EventData;
import com.garlatro.mmmanager.model.request.DeviceAddRequest;
import com.garlatro.mmmanager.model.response.DeviceEditDetailResponse;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.netlib.LifecycleProvider;
import com.garlatro.netlib.TypedCallback;

import org.greenrobot.eventbus.EventBus;

import app.device.model.DeviceAddModel2;
import app.di2.AppComponentImpl;
import com.garlatro.mmmanager.app.DependencyModule;
import dataaccess.ApiClient;
import contract.DeviceListContract;

import javax.inject.Inject;

public class DeviceEditPresenter extends DeviceListContract.EditPresenter {
    private DeviceListContract.DeviceEditView view;
    private Context context;
    private LifecycleProvider netLibClient;

    @Inject
    DeviceAddModel2 editModel;

    @Inject
    public DeviceEditPresenter(DeviceListContract.DeviceEditView view, Context context, LifecycleProvider netLibClient) {
        this.netLibClient = netLibClient;
        this.context = context;
        this.view = view;
        // The view receives this presenter before injectSecond runs, so editModel is not yet
        // injected while setPresenter executes.
        view.setPresenter(this);
        DependencyModule dependencyModule = new DependencyModule(context, netLibClient);
        AppComponentImpl.builder().dependencyModule(dependencyModule).build().injectSecond(this);
    }

    /**
     * start and stop are empty, so the lifecycle hooks have no effect here.
     */
    @Override
    protected void start() {

    }

    @Override
    protected void stop() {

    }

    @Override
    public void addDevice(DeviceAddRequest addRequest) {
        // This is the same ApiClient addDevice call the add screen uses, tied to this screen
        // through netLibClient.
        ApiClient.getInstance().addDevice(context, addRequest, new TypedCallback<Object>() {
            @Override
            public void onSuccess(Object result, String message) {
                ToastUtil.showToast(message);
                EventBus.getDefault().post(new EventData.IsRefresh().setRefresh(true));
                ((Activity)context).finish();
            }

            @Override
            public void onFailure(int errCode, String message) {
                ToastUtil.showToast(message);
            }
        },netLibClient);
    }

    @Override
    public void loadEditDetail(String deviceId) {
        // The device's edit detail (editModel.addDevice posted the id as a new device); on
        // failure the message is shown as a toast.
        ApiClient.getInstance().getEditDetail(context, deviceId, new TypedCallback<DeviceEditDetailResponse>() {
            @Override
            public void onSuccess(DeviceEditDetailResponse result, String message) {
                // The response goes to the view unchanged.
                view.showDetail(result);
            }

            @Override
            public void onFailure(int errCode, String message) {
                ToastUtil.showToast(message);
            }
        }, netLibClient);
    }
}
