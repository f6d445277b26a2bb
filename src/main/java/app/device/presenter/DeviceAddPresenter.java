/*
 * Drives the device add screen. It registers itself with the view, builds its own Dagger component
 * to receive a DeviceAddModel, and turns view requests into network calls. addDevice and
 * releaseLease share one success path: toast the server message, post a refresh event on the
 * EventBus, tell the view, and log an analytics label. The two detail loaders pass the parsed
 * response straight to the view. Every callback relies on the view and context captured in the
 * constructor.
 */
package app.device.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.garlatro.mmmanager.common.EventData;
import com.garlatro.mmmanager.homepage.lease.entity.LeaseDetailBean;
import com.garlatro.mmmanager.model.request.DeviceAddRequest;
import com.garlatro.mmmanager.model.response.DeviceEditDetailResponse;
import com.garlatro.mmmanager.util.AnalyticsUtil;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.netlib.LifecycleProvider;
import com.garlatro.netlib.RequestManager;
import com.garlatro.netlib.TypedCallback;

import org.greenrobot.eventbus.EventBus;

import api.RetrofitClient;
import app.device.model.DeviceAddModel;
import app.di2.AppComponentImpl;
import com.garlatro.mmmanager.app.DependencyModule;
import dataaccess.ApiClient;
import contract.DeviceListContract;

import javax.inject.Inject;

@SuppressWarnings({"WeakerAccess", "unused"})
public class DeviceAddPresenter extends DeviceListContract.AddPresenter{
    public static final int ACTION_ADD = 1;
    public static final int ACTION_EDIT = 2;
    private DeviceListContract.DeviceAddView view;
    private Context context;
    private LifecycleProvider netLibClient;

    @Inject
    DeviceAddModel deviceAddModel;

    @Inject
    public DeviceAddPresenter(DeviceListContract.DeviceAddView view, Context context, LifecycleProvider netLibClient) {
        this.netLibClient = netLibClient;
        this.context = context;
        this.view = view;
        view.setPresenter(this);
        // A new DependencyModule and component are built for each presenter from the same context
        // and client it received.
        DependencyModule dependencyModule = new DependencyModule(context, netLibClient);
        AppComponentImpl.builder().dependencyModule(dependencyModule).build().injectFirst(this);
    }

    @Override
    public void addDevice(DeviceAddRequest addRequest) {
        // The typed request goes to ApiClient directly rather than through deviceAddModel, and
        // netLibClient ties the call to this screen's lifecycle provider.
        ApiClient.getInstance().addDevice(context, addRequest, new TypedCallback<Object>() {
            @Override
            public void onSuccess(Object result, String message) {
                ToastUtil.showToast(message);
                // IsRefresh set to true tells EventBus subscribers that device data has changed.
                EventBus.getDefault().post(new EventData.IsRefresh().setRefresh(true));
                view.onSubmitSuccess(message);
                AnalyticsUtil.onEventWithLabel(context, "SuccessfulAddDevice", "成功添加设备");
            }

            @Override
            public void onFailure(int errCode, String message) {
                ToastUtil.showToast(message);
            }
        }, netLibClient);
    }

    @Override
    public void releaseLease(DeviceAddRequest addRequest) {
        // The request is serialised to JSON with fastjson and sent through RequestManager; unlike
        // the other calls here, no LifecycleProvider is passed.
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().releaseLease(JSON.toJSONString(addRequest)), new TypedCallback() {
            @Override
            public void onSuccess(Object result, String message) {
                ToastUtil.showToast(message);
                EventBus.getDefault().post(new EventData.IsRefresh().setRefresh(true));
                view.onSubmitSuccess(message);
                AnalyticsUtil.onEventWithLabel(context, "EditorsLease", "成功发布出租");
            }

            @Override
            public void onFailure(int errCode, String message) {
                ToastUtil.showToast(message);
            }
        });
    }

    @Override
    public void loadDeviceDetail(String deviceId) {
        // On failure the message is shown as a toast.
        ApiClient.getInstance().getEditDetail(context, deviceId, new TypedCallback<DeviceEditDetailResponse>() {
            // The parsed edit detail is handed to the view unchanged.
            @Override
            public void onSuccess(DeviceEditDetailResponse result, String message) {
                view.showDeviceDetail(result);
            }

            @Override
            public void onFailure(int errCode, String message) {
                ToastUtil.showToast(message);
            }
        }, netLibClient);
    }

    @Override
    public void loadLeaseDetail(String leaseId) {
        // Only onSuccess is overridden, so on failure the default behaviour of TypedCallback
        // applies.
        ApiClient.getInstance().getLeaseDetail(context, leaseId, new TypedCallback<LeaseDetailBean>() {
            @Override
            public void onSuccess(LeaseDetailBean result, String message) {
                view.showLeaseDetail(result);
            }
        }, netLibClient);
    }

    // start and stop are empty, so the contract's lifecycle hooks do nothing for this presenter.
    @Override
    protected void start() {

    }

    @Override
    protected void stop() {

    }
}
