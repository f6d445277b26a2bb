/*
 * Loads pages of the device list for a view. It registers with the view, obtains a DeviceListModel
 * through its own Dagger component, and routes each page result or error message back to the view.
 * It keeps no paging state: the caller supplies the page number and whether the load is a refresh.
 */
package app.device.presenter;

import android.content.Context;

import com.garlatro.mmmanager.device.entity.DeviceListInfoEntity;
import com.garlatro.netlib.LifecycleProvider;
import com.garlatro.netlib.TypedCallback;

import app.device.model.DeviceListModel;
import app.di2.AppComponentImpl;
import com.garlatro.mmmanager.app.DependencyModule;
import contract.DeviceListContract;

import javax.inject.Inject;

@SuppressWarnings({"WeakerAccess", "unused"})
public class DeviceListPresenter extends DeviceListContract.ListPresenter {
    private Context context;
    private DeviceListContract.DeviceListView view;

    @Inject
    DeviceListModel listModel;

    @Inject
    public DeviceListPresenter(Context context, DeviceListContract.DeviceListView view, LifecycleProvider netLibClient) {
        this.context = context;
        this.view = view;
        view.setPresenter(this);
        DependencyModule dependencyModule = new DependencyModule(context, netLibClient);
        AppComponentImpl.builder().dependencyModule(dependencyModule).build().injectSeventh(this);
    }

    @Override
    public void loadPage(int page, final boolean isRefresh) {
        listModel.loadDeviceList(page, new TypedCallback<DeviceListInfoEntity>() {
            @Override
            public void onSuccess(DeviceListInfoEntity result, String message) {
                view.showDeviceList(result, isRefresh);
            }

            @Override
            public void onFailure(int errCode, String message) {
                // Only the message reaches the view; errCode is dropped.
                view.showError(message);
            }
        });
    }

    // Both lifecycle hooks are empty.
    @Override
    protected void start() {

    }

    @Override
    protected void stop() {

    }
}
