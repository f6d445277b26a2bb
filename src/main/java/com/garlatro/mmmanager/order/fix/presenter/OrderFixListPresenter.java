/*
 * Presenter for the fix list screen: the constructor stores the context and view, registers itself
 * with the view, and injects the FixModel field through a new order presenter component; getdata
 * passes the model's string to the view.
 */
package com.garlatro.mmmanager.order.fix.presenter;

import android.content.Context;

import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.order.fix.contract.FixContract;
import com.garlatro.mmmanager.order.fix.model.FixModel;
import com.garlatro.mmmanager.order.inject.DaggerOrderPresenterComponent;
import com.garlatro.netlib.Lifecycle;

import javax.inject.Inject;

public class OrderFixListPresenter extends FixContract.FixListPresenter {
    FixContract.FixListView view;
    Context context;
    @Inject
    FixModel FixModel;

    @Inject
    public OrderFixListPresenter(Context context, FixContract.FixListView view,Lifecycle lifecycle){
        this.context=context;
        this.view=view;
        // Registration happens before injection, so the model field is null if the view calls
        // getdata from setPresenter.
        view.setPresenter(this);
        DaggerOrderPresenterComponent.builder()
                .contextModule(new ContextModule(context,lifecycle))
                .build().inject(this);
    }
    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {

    }

    @Override
    public void getdata() {
        // With the fixed string the model returns, the view always receives the same text.
        view.updateView(FixModel.getData());
    }
}
