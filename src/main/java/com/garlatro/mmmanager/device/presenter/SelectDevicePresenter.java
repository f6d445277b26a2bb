/*
 * Presenter for choosing a device. Its constructor keeps the context and view, registers with the
 * view, and then asks a DevicePresenterComponent built around a ContextModule of the context and
 * lifecycle to inject the model field.
 */
package com.garlatro.mmmanager.device.presenter;

import android.content.Context;

import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.device.contract.DeviceContract;
import com.garlatro.mmmanager.device.inject.DaggerDevicePresenterComponent;
import com.garlatro.mmmanager.device.model.SelectDeviceModel;
import com.garlatro.netlib.Lifecycle;

import javax.inject.Inject;

public class SelectDevicePresenter extends DeviceContract.SelectDevicePresenter {

    private Context context ;
    private DeviceContract.SelectDeviceView view ;

    @Inject
    SelectDeviceModel model ;

    @Inject
    public SelectDevicePresenter(Context context,DeviceContract.SelectDeviceView  view, Lifecycle lifecycle){
        this.context = context ;
        this.view = view ;
        // The view receives this presenter before model is injected, so anything the view calls
        // back during setPresenter must not use the model.
        view.setPresenter(this);
        DaggerDevicePresenterComponent.builder().contextModule(new ContextModule(context,lifecycle)).build().inject(this);
    }

    @Override
    public void getData(int status) {

    }

    @Override
    protected void subscribe() {

    }

    @Override
    protected void unSubscribe() {

    }
}
