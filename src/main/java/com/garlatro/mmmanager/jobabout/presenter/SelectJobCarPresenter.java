/*
 * Presenter for choosing a car type. getCarType asks the injected model for car data over the
 * network and passes the result to the view when the request succeeds. The constructor stores the
 * context and view, registers with the view, and then sets model through a component built from
 * the context and lifecycle.
 */
package com.garlatro.mmmanager.Jobabout.presenter;

import android.content.Context;

import com.garlatro.mmmanager.Jobabout.contract.JobAboutContract;
import com.garlatro.mmmanager.Jobabout.inject.DaggerJobAboutPresenterComment;
import com.garlatro.mmmanager.jobabout.job.entity.CarDataEntity;
import com.garlatro.mmmanager.Jobabout.model.SelectJobCarModel;
import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.netlib.Lifecycle;
import com.garlatro.netlib.MecNetCallBackWithEntity;

import javax.inject.Inject;

public class SelectJobCarPresenter extends JobAboutContract.SelectJobCarPresenter {
    private Context context;
    private JobAboutContract.SelectJobCarView view;
    @Inject
    SelectJobCarModel model;
    @Inject
    public SelectJobCarPresenter(Context context, JobAboutContract.SelectJobCarView view, Lifecycle lifecycle) {
        this.context = context;
        this.view = view;
        view.setPresenter(this);
        // The view already holds this presenter before model is injected here, so setPresenter
        // must not call getCarType.
        DaggerJobAboutPresenterComment.builder().contextModule(new ContextModule(context,lifecycle)).build().inject(this);
    }

    @Override
    protected void subscribe() {

    }

    @Override
    protected void unSubscribe() {

    }

    @Override

    public void getCarType() {
        // Takes no input; only success is overridden, and the whole CarDataEntity goes to the
        // view.
        model.getCarType(new MecNetCallBackWithEntity<CarDataEntity>() {
            @Override
            public void onSuccess(CarDataEntity data, String info) {
                view.updataView(data);
            }
        });
    }
}
