/*
 * Presenter for adding a driver phone. The constructor stores the view and context, registers
 * itself with the view, then hands itself to a newly built DevicePresenterComponent, configured by
 * a ContextModule over the context and lifecycle, for injection of the model field.
 */
package com.garlatro.mmmanager.device.presenter;

import android.content.Context;

import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.device.contract.DeviceContract;
import com.garlatro.mmmanager.device.inject.DaggerDevicePresenterComponent;
import com.garlatro.mmmanager.device.model.DriverPhoneAddModel;
import com.garlatro.netlib.Lifecycle;

import javax.inject.Inject;

public class DriverPhoneAddPresenter extends DeviceContract.DriverPhoneAddPresenter {

    private Context context ;
    private DeviceContract.DriverPhoneAddView view ;

    @Inject
    DriverPhoneAddModel model ;

    @Inject
    public DriverPhoneAddPresenter(DeviceContract.DriverPhoneAddView view,Context context,Lifecycle lifecycle){
        this.view = view ;
        this.context = context ;
        // setPresenter runs before the component injects model, so the view must not reach the
        // model from inside setPresenter.
        this.view.setPresenter(this);
        DaggerDevicePresenterComponent.builder().contextModule(new ContextModule(context,lifecycle)).build().inject(this);

    }

    @Override
    public void getData() {

    }

    @Override
    protected void subscribe() {

    }

    @Override
    protected void unSubscribe() {

    }
}
