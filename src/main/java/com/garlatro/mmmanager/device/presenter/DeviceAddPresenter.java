/*
 * Connects the add-device screen to the server: it loads vehicle type data into the view, submits
 * a new device, and fetches one piece of equipment's details for editing. The constructor first
 * registers the presenter with the view and then builds a presenter component that fills the
 * injected model field. getDeviceType and deviceAdd go through network singletons and pass the
 * stored lifecycle. editEquipment goes through the injected model and passes no lifecycle. A
 * successful add closes the hosting screen.
 */
package com.garlatro.mmmanager.device.presenter;

import android.app.Activity;
import android.content.Context;

import com.garlatro.mmmanager.jobabout.job.entity.CarDataEntity;
import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.common.EventData;
import com.garlatro.mmmanager.device.DeviceNetWork;
import com.garlatro.mmmanager.device.contract.DeviceContract;
import com.garlatro.mmmanager.device.entity.DeviceAddResponse;
import com.garlatro.mmmanager.device.inject.DaggerDevicePresenterComponent;
import com.garlatro.mmmanager.device.model.DeviceAddModel;
import com.garlatro.mmmanager.model.request.DeviceAddRequest;
import com.garlatro.mmmanager.net.ManagerNetWork;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.netlib.Lifecycle;
import com.garlatro.netlib.MecNetCallBackWithEntity;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class DeviceAddPresenter extends DeviceContract.AddPresenter {

    private DeviceContract.AddView view;
    private Context context;
    @Inject
    DeviceAddModel model;
    /**
     * Passed with each singleton network call so those requests are tied to the screen that
     * started them.
     */
    private Lifecycle lifecycle;

    @Inject
    public DeviceAddPresenter(DeviceContract.AddView view, Context context, Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        this.context = context;
        this.view = view;
        // The view gets this presenter before the component below runs, so the model field is
        // still null until the constructor returns.
        view.setPresenter(this);

        // A new component is built for every presenter from the same context and lifecycle;
        // injecting this fills the model field used by editEquipment.
        DaggerDevicePresenterComponent.builder()
                .contextModule(new ContextModule(context, lifecycle))
                .build()
                .inject(this);
    }

    @Override
    protected void subscribe() {
    }

    @Override
    protected void unSubscribe() {
    }

    @Override
    public void getDeviceType() {
        ManagerNetWork.getInstance().getCarType(context, new MecNetCallBackWithEntity<CarDataEntity>() {
            @Override
            public void onSuccess(CarDataEntity carDataEntity, String msg) {
                view.updateView(carDataEntity);
            }
        },lifecycle);
    }

    @Override
    public void deviceAdd(DeviceAddRequest model) {
        DeviceNetWork.getInstance().deviceAdd(context, model, new MecNetCallBackWithEntity<Object>() {
            @Override
            public void onSuccess(Object o, String msg) {
                // On success the order is toast, refresh event, result, then finish; other screens
                // listening on the default bus can reload their lists before this one closes.
                ToastUtil.showShort(msg);
                EventBus.getDefault().post(new EventData.IsRefresh().setRefresh(true));
                ((Activity) context).setResult(Activity.RESULT_OK);
                ((Activity) context).finish();
            }

            @Override
            public void onError(int errorCode, String net) {
                // On failure only the error text is shown, and the screen stays open so the user
                // can retry.
                ToastUtil.showShort(net);
            }
        },lifecycle);
    }

    @Override
    public void editEquipment(String eqId) {
        model.editEquipment(eqId, new MecNetCallBackWithEntity<DeviceAddResponse>() {
            @Override
            public void onSuccess(DeviceAddResponse data, String msg) {
                // Only the nested info object from the response reaches the view, not the whole
                // response.
                view.onEditEquipmentView(data.getThisInfo());
            }
        });
    }
}
