/*
 * Drives the maintenance-order list screen. The constructor stores the context and view, registers
 * itself with the view, and injects its model through a component built from the context and
 * lifecycle; the lifecycle is not kept afterwards. getdata hands the model's data to the view
 * synchronously, with no network request.
 */
package com.garlatro.mmmanager.order.maintain.presenter;

import android.content.Context;

import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.order.inject.DaggerOrderPresenterComponent;
import com.garlatro.mmmanager.order.maintain.contract.MaintainContract;
import com.garlatro.mmmanager.order.maintain.model.OrderMaintainListModel;
import com.garlatro.netlib.Lifecycle;

import javax.inject.Inject;

public class OrderMaintainListPresenter extends MaintainContract.MaintainListPresenter {
    private Context context;
    private MaintainContract.OrderMaintainListView view;
    @Inject
    OrderMaintainListModel OrderMaintainListModel;


    @Inject
    public OrderMaintainListPresenter(Context context, MaintainContract.OrderMaintainListView view, Lifecycle lifecycle) {
        this.context = context;
        this.view = view;
        // The view gets this presenter before the model is injected just below, so calling getdata
        // from setPresenter would find the model field still null.
        view.setPresenter(this);
        DaggerOrderPresenterComponent.builder()
                .contextModule(new ContextModule(context, lifecycle))
                .build()
                .inject(this);
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {

    }

    @Override
    public void getdata() {
        view.updateView(OrderMaintainListModel.getData());
    }
}
