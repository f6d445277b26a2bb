/*
 * Connects the wanted details screen to its model. The constructor stores the view, registers
 * itself as the view's presenter, and fills the model through a component built from the context
 * and lifecycle. getWantedDetails asks the model for one record by its int id and passes either
 * the response or the error code and message to the view.
 */
package com.garlatro.mmmanager.homepage.lease.presenter;

import android.content.Context;

import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.homepage.lease.contract.LeaseContract;
import com.garlatro.mmmanager.homepage.lease.inject.DaggerLeasePresenterComponent;
import com.garlatro.mmmanager.homepage.lease.model.WantedDetailsModel;
import com.garlatro.mmmanager.model.response.WantedDetailResponse;
import com.garlatro.response.BaseResponse;
import com.garlatro.netlib.Lifecycle;
import com.garlatro.netlib.MecNetCallBack;

import javax.inject.Inject;

public class WantedDetailsPresenter extends LeaseContract.WantedDetailsPresenter {
    @Inject
    WantedDetailsModel model;
    private Context context;
    public LeaseContract.WantedDetailsView view;

    @Inject
    public WantedDetailsPresenter(Context context, LeaseContract.WantedDetailsView view, Lifecycle lifecycle) {
        this.context = context;
        this.view = view;
        // The view receives this presenter before the model is injected on the next line, so
        // calling getWantedDetails from inside setPresenter would find model still null.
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
    public void getWantedDetails(int id) {
        // The id is passed through as given, with no range check here, so any int value goes to
        // the model.
        model.getWantedDetails(id, new MecNetCallBack<BaseResponse<WantedDetailResponse>>() {
            @Override
            public void onSuccess(BaseResponse<WantedDetailResponse> wantedDetailResponseBaseResponse, String msg) {
                view.updataWantedDetails(wantedDetailResponseBaseResponse);
            }

            @Override
            public void onError(int code, String msg) {
                // The base callback's own onError runs first, and only then does the view receive
                // the same code and message; the two list presenters skip that base call.
                super.onError(code, msg);
                view.updataWantedDetailsError(code, msg);
            }
        });


    }
}
