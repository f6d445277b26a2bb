/*
 * Passes model data straight to the view: getdata() reads model.getData() and hands the result to
 * updateView in the same call. The constructor links the presenter to the view and injects the
 * model, and subscribe/unSubscribe do nothing.
 */
package com.garlatro.mmmanager.publish.presenter;

import android.content.Context;

import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.publish.contract.PublishContract;
import com.garlatro.mmmanager.publish.inject.DaggerPublishPresenterComponent;
import com.garlatro.mmmanager.publish.model.MaintainCommodityModel;
import com.garlatro.netlib.Lifecycle;

import javax.inject.Inject;

public class MaintainCommodityPresenter extends PublishContract.MaintainCommodityPresenter {
    private Context context;
    private PublishContract.MaintainCommodityView view;
    @Inject
    MaintainCommodityModel model;

    @Inject
    public MaintainCommodityPresenter(PublishContract.MaintainCommodityView view, Context context, Lifecycle lifecycle) {
        this.context = context;
        this.view = view;
        view.setPresenter(this);
        // Must run before getdata() can be called, because getdata dereferences `model`.
        DaggerPublishPresenterComponent.builder().contextModule(new ContextModule(context, lifecycle)).build().inject(this);

    }

    @Override
    protected void subscribe() {

    }

    @Override
    protected void unSubscribe() {

    }

    @Override
    public void getdata() {
        // There is no callback here: the model returns its data synchronously, on the caller's
        // thread.
        view.updateView(model.getData());
    }
}
