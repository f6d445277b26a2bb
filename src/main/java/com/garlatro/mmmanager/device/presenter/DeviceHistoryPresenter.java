/*
 * Fetches four kinds of device history (sell, maintain, rent and fix) through the injected model
 * and passes each response to the same view method. The constructor stores the view, context and
 * type, registers the presenter with the view, and then builds a component that injects the model.
 * The four fetch methods are independent of each other, and only their success callbacks are
 * handled, so a failed request leaves the view unchanged. The lifecycle is used only to build the
 * component and is not kept.
 */
package com.garlatro.mmmanager.device.presenter;

import android.content.Context;

import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.device.contract.DeviceContract;
import com.garlatro.mmmanager.device.inject.DaggerDevicePresenterComponent;
import com.garlatro.mmmanager.device.model.DeviceHistoryModel;
import com.garlatro.mmmanager.model.request.DeviceHistoryRequest;
import com.garlatro.mmmanager.model.response.DeviceHistoryFixResponse;
import com.garlatro.mmmanager.model.response.DeviceHistoryMaintainResponse;
import com.garlatro.mmmanager.model.response.DeviceHistoryRentResponse;
import com.garlatro.mmmanager.model.response.DeviceHistorySellResponse;
import com.garlatro.netlib.Lifecycle;
import com.garlatro.netlib.MecNetCallBackWithEntity;

import javax.inject.Inject;

public class DeviceHistoryPresenter extends DeviceContract.DeviceHistoryPresenter {
    @Inject
    DeviceHistoryModel model;
    private String type;
    private Context context;
    private DeviceContract.DeviceHistoryView view;

    @Inject
    public DeviceHistoryPresenter(DeviceContract.DeviceHistoryView view, Context context, String type, Lifecycle lifecycle) {
        this.view = view;
        this.context = context;
        this.type = type;
        // The view is given this presenter before injection, so none of the fetch methods may be
        // called until the constructor has returned.
        view.setPresenter(this);

        // The lifecycle reaches only the context module here, so the model calls below receive no
        // lifecycle argument.
        DaggerDevicePresenterComponent.builder()
                .contextModule(new ContextModule(context, lifecycle))
                .build()
                .inject(this);
    }

    @Override
    public void getDeviceHistorySell(DeviceHistoryRequest request) {
        model.getDeviceHistorySell(request, new MecNetCallBackWithEntity<DeviceHistorySellResponse>() {
            @Override
            public void onSuccess(DeviceHistorySellResponse data, String msg) {
                // All four history types arrive through the same view method name, so the view has
                // to accept each response type there.
                view.updataView(data);
            }
        });
    }

    @Override
    protected void subscribe() {

    }

    @Override
    protected void unSubscribe() {

    }

    @Override
    public void getDeviceHistoryMaintain(DeviceHistoryRequest request) {
        // Same flow as the sell query, with the same request type; only the model method and the
        // response type differ.
        model.getDeviceHistoryMaintain(request, new MecNetCallBackWithEntity<DeviceHistoryMaintainResponse>() {
            @Override
            public void onSuccess(DeviceHistoryMaintainResponse data, String msg) {
                view.updataView(data);
            }
        });
    }

    @Override
    public void getDeviceHistoryRent(DeviceHistoryRequest request) {
        // Rent history follows the same request-to-view path, with no error handling beyond what
        // the callback's defaults do.
        model.getDeviceHistoryRent(request, new MecNetCallBackWithEntity<DeviceHistoryRentResponse>() {
            @Override
            public void onSuccess(DeviceHistoryRentResponse data, String msg) {
                view.updataView(data);
            }
        });
    }

    @Override
    public void getDeviceHistoryFix(DeviceHistoryRequest request) {
        // Fix history follows the same request-to-view path as the other three methods.
        model.getDeviceHistoryFix(request, new MecNetCallBackWithEntity<DeviceHistoryFixResponse>() {
            @Override
            public void onSuccess(DeviceHistoryFixResponse data, String msg) {
                view.updataView(data);
            }
        });
    }
}
