/*
 * Presenter for the repair report screen. It reads data from the injected model and passes it to
 * the view in one synchronous step, with no network callback.
 */
package com.garlatro.mmmanager.publish.presenter;

import android.content.Context;

import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.publish.contract.PublishContract;
import com.garlatro.mmmanager.publish.inject.DaggerPublishPresenterComponent;
import com.garlatro.mmmanager.publish.model.FixReportModel;
import com.garlatro.netlib.Lifecycle;

import javax.inject.Inject;

public class FixReportPresenter extends PublishContract.FixReportPresenter {

    @Inject
    FixReportModel model;
    private PublishContract.FixReportView view;
    private Context context;

    @Inject
    public FixReportPresenter(PublishContract.FixReportView view, Context context, Lifecycle lifecycle) {
        this.context = context;
        this.view = view;
        view.setPresenter(this);
        DaggerPublishPresenterComponent.builder().contextModule(new ContextModule(context,lifecycle)).build().inject(this);
    }

    /**
     * model.getData() runs on the caller's thread, and whatever it returns, null included, goes
     * straight to updateView.
     */
    @Override
    public void getdata() {

        view.updateView(model.getData());
    }

    /**
     * Nothing is subscribed, so both lifecycle hooks are empty.
     */
    @Override
    protected void subscribe() {

    }

    @Override
    protected void unSubscribe() {

    }
}
