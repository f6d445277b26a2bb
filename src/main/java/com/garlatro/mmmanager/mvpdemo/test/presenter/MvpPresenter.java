/*
 * Presenter that moves the model's text into the view. Its constructor links itself to the view
 * and injects its model through a separate component. subscribe then loads the data, and
 * unSubscribe drops both references.
 */
package com.garlatro.mmmanager.mvpdemo.test.presenter;

import android.content.Context;

import com.garlatro.mmmanager.app.ApplicationModule;
import com.garlatro.mmmanager.mvpdemo.test.model.MvpModel;
import com.garlatro.mmmanager.mvpdemo.test.presenter.component.DaggerPresenterComponent;
import com.garlatro.mmmanager.mvpdemo.test.pvcontract.MvpContract;
import com.garlatro.mmmanager.util.DebugLog;

import javax.inject.Inject;

public class MvpPresenter extends MvpContract.Presenter {
    private Context context;
    private MvpContract.View view;
    @Inject
    MvpModel mvpModel;

    /**
     * setPresenter runs before the component injects mvpModel, so the view receives this presenter
     * while its model is still null.
     */
    @Inject
    public MvpPresenter(Context context, MvpContract.View view) {
        this.context = context;
        this.view = view;
        view.setPresenter(this);
        DaggerPresenterComponent.builder().applicationModule(new ApplicationModule(context)).build().inject(this);
    }

    @Override
    public void subscribe() {
        loadData();
    }

    @Override
    public void unSubscribe() {
        context = null;
        view = null;
    }

    /**
     * getData is called twice, once for the log and once for the view. Because view is null after
     * unSubscribe, this call must come before it.
     */
    @Override
    public void loadData() {
        DebugLog.e("loadData" + mvpModel.getData());
        view.setText(mvpModel.getData());
    }
}
