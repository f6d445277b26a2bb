/*
 * Presenter for the fix detail screen: the constructor binds itself to the view and then builds an
 * order presenter component to inject the model field, and getdata pushes the model's string to
 * the view.
 */
package com.garlatro.mmmanager.order.fix.presenter;

import android.content.Context;

import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.order.fix.contract.FixContract;
import com.garlatro.mmmanager.order.fix.model.OrderFixDetailModel;
import com.garlatro.mmmanager.order.inject.DaggerOrderPresenterComponent;
import com.garlatro.netlib.Lifecycle;

import javax.inject.Inject;

public class OrderFixDetailPresenter extends FixContract.FixDetailPresenter {

    private FixContract.FixDetailView view;
    @Inject
    OrderFixDetailModel model;
    private Context context;

    @Inject
    public OrderFixDetailPresenter(FixContract.FixDetailView mView,Context context,Lifecycle lifecycle){
        view=mView;
        this.context=context;
        // The view receives its presenter before injection finishes, so model is still null if the
        // view calls getdata from inside setPresenter.
        mView.setPresenter(this);
        DaggerOrderPresenterComponent.builder()
                .contextModule(new ContextModule(context,lifecycle))
                .build().inject(this);
    }
    @Override
    protected void getdata() {
        view.updateView(model.getData());
    }

    @Override
    protected void subscribe() {

    }

    @Override
    protected void unSubscribe() {
        // Only the context reference is dropped; getdata does not use it, so it keeps working
        // afterwards.
        context=null;
    }
}
