/*
 * Connects the child lease list screen to its model. The constructor stores the view, registers
 * itself as the view's presenter, and fills the model through a component built from the context
 * and lifecycle. getLeaseList passes a JSON request to the model and forwards the reply to the
 * view on both success and error.
 */
package com.garlatro.mmmanager.homepage.lease.presenter;

import android.content.Context;

import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.homepage.lease.contract.LeaseContract;
import com.garlatro.mmmanager.homepage.lease.inject.DaggerLeasePresenterComponent;
import com.garlatro.mmmanager.homepage.lease.model.ChildLeaseModel;
import com.garlatro.mmmanager.model.response.LeaseListResponse;
import com.garlatro.response.BaseResponse;
import com.garlatro.netlib.Lifecycle;
import com.garlatro.netlib.MecNetCallBack;

import javax.inject.Inject;

public class ChildLeasePresenter extends LeaseContract.ChildLeasePresenter {
    @Inject
    ChildLeaseModel model;

    private Context context;
    public LeaseContract.ChildLeaseView view;

    @Inject
    public ChildLeasePresenter(Context context, LeaseContract.ChildLeaseView view, Lifecycle lifecycle) {

        this.context = context;
        this.view = view;
        // The view receives this presenter before the model is injected on the next line, so
        // calling getLeaseList from inside setPresenter would find model still null.
        this.view.setPresenter(this);
        // A fresh component is built for each presenter; its inject call sets the @Inject model
        // field using the ContextModule that wraps this context and lifecycle.
        DaggerLeasePresenterComponent.builder().contextModule(new ContextModule(context, lifecycle)).build().inject(this);
    }

    @Override
    protected void subscribe() {

    }

    @Override
    protected void unSubscribe() {

    }

    @Override
    public void getLeaseList(String json) {
        // The JSON string reaches the model unchanged, and the result comes back to the view only
        // through the two callback methods below.
        model.getLeaseList(json, new MecNetCallBack<BaseResponse<LeaseListResponse>>() {
            @Override
            public void onSuccess(BaseResponse<LeaseListResponse> leaseListResponseBaseResponse, String msg) {
                view.updataLeaseListView(leaseListResponseBaseResponse);

            }

            @Override
            public void onError(int code, String msg) {

                // The error code and message are forwarded exactly as the network callback gives
                // them.
                view.updataLeaseListViewError(code, msg);
            }
        });


    }


}
