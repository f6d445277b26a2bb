/*
 * Presenter that joins the message main view to its model. The constructor stores the view and the
 * context, registers itself with the view, then builds a message presenter component to fill the
 * injected model field. getData reads the model's string and passes it to the view's updataView.
 */
package com.garlatro.mmmanager.homepage.message.presenter;

import android.content.Context;

import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.homepage.message.contract.MessageContract;
import com.garlatro.mmmanager.homepage.message.inject.DaggerMessagePresenterComponent;
import com.garlatro.mmmanager.homepage.message.model.MessageMainModel;
import com.garlatro.netlib.Lifecycle;

import javax.inject.Inject;

public class MessageMainPresenter extends MessageContract.MessageMainPresenter {
    /**
     * Package-private so that MessageMainPresenter_MembersInjector can assign it directly.
     */
    @Inject
    MessageMainModel model;

    private Context context;
    private MessageContract.MessageMainView view;

    @Inject
    public MessageMainPresenter(MessageContract.MessageMainView view, Context context, Lifecycle lifecycle) {
        this.context = context;
        this.view = view;
        // This runs before injection, so a getData call made from inside setPresenter would find
        // model still null.
        view.setPresenter(this);
        // A new component is built on every construction from a ContextModule over the given
        // context and lifecycle.
        DaggerMessagePresenterComponent.builder().contextModule(new ContextModule(context, lifecycle)).build().inject(this);
    }

    @Override
    public void getData() {
        view.updataView(model.getData());
    }

    @Override
    protected void subscribe() {

    }

    @Override
    protected void unSubscribe() {

    }
}
