/*
 * Links the brand selection view to an injected model. The constructor stores the context and
 * view, registers the presenter with the view, and then builds a component that fills the model
 * field. getData and both subscription hooks have empty bodies, so this presenter passes no data
 * to the view.
 */
package com.garlatro.mmmanager.device.presenter;

import android.content.Context;

import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.device.contract.DeviceContract;
import com.garlatro.mmmanager.device.inject.DaggerDevicePresenterComponent;
import com.garlatro.mmmanager.device.model.DeviceSelectBrandModel;
import com.garlatro.netlib.Lifecycle;

import javax.inject.Inject;

public class DeviceSelectBrandPresenter extends DeviceContract.DeviceSelectBrandPresenter {
    @Inject
    DeviceSelectBrandModel model;
    private Context context;
    private DeviceContract.DeviceSelectBrandView view;

    @Inject
    public DeviceSelectBrandPresenter(Context context, DeviceContract.DeviceSelectBrandView view, Lifecycle lifecycle) {

        this.context = context;
        this.view = view;
        view.setPresenter(this);

        // The lifecycle is only handed to the context module and is not stored in a field.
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
    public void getData() {
    }
}
