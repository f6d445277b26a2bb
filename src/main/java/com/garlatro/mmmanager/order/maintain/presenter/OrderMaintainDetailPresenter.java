/*
 * Drives the maintenance-order detail screen. The constructor keeps the context, view and
 * lifecycle, registers itself as the view's presenter, then builds an order presenter component
 * from a ContextModule and injects the model field. maintain_order_detail wraps the given order id
 * in a request and sends it as a fastjson string through ManagerNetWork, tied to the stored
 * lifecycle. On success it pushes the injected model's data to the view. The model field must be
 * injected before any success callback runs, and the constructor sees to that.
 */
package com.garlatro.mmmanager.order.maintain.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;

import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.model.request.OrderMaintainDetailRequest;
import com.garlatro.mmmanager.model.response.OrderMaintainDetailResponse;
import com.garlatro.mmmanager.net.ManagerNetWork;
import com.garlatro.mmmanager.order.inject.DaggerOrderPresenterComponent;
import com.garlatro.mmmanager.order.maintain.contract.MaintainContract;
import com.garlatro.mmmanager.order.maintain.model.OrderMaintainDetailModel;
import com.garlatro.response.BaseResponse;
import com.garlatro.netlib.Lifecycle;
import com.garlatro.netlib.MecNetCallBack;

import javax.inject.Inject;

public class OrderMaintainDetailPresenter extends MaintainContract.MaintainDetailPresenter {
    private MaintainContract.OrderMaintainDetailView view;
    @Inject
    OrderMaintainDetailModel OrderMaintainDetailModel;
    private Context context;
    /**
     * Kept so each network call in maintain_order_detail is bound to the same lifecycle the
     * component was built with.
     */
    private Lifecycle lifecycle;

    @Inject
    public OrderMaintainDetailPresenter(Context context, MaintainContract.OrderMaintainDetailView view, Lifecycle lifecycle) {
        this.view = view;
        this.context = context;
        this.lifecycle=lifecycle;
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
    public void maintain_order_detail(String id) {
        // The detail request takes the order id inside its jsondata, as the detail screen sends it.
        OrderMaintainDetailRequest request = new OrderMaintainDetailRequest();
        request.setOrder_id(id);
        ManagerNetWork.getInstance();
        ManagerNetWork.maintain_order_detail(JSON.toJSONString(request),context,new MecNetCallBack<BaseResponse<OrderMaintainDetailResponse>>() {
            @Override
            public void onSuccess(BaseResponse<OrderMaintainDetailResponse> data, String info) {
                // The update uses the injected model's getData result, not the callback's
                // arguments.
                view.updateView(OrderMaintainDetailModel.getData());
            }
        },lifecycle);
    }
}
