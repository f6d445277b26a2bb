/*
 * Presenter that loads the list of cities for jobs and passes it to its view. The constructor
 * links itself to the view, builds a component from a ContextModule made of the context and
 * lifecycle, and uses it to fill the model field. getJobCity therefore needs construction to
 * finish first. The fetch is asynchronous, and only a success result is passed on to the view.
 */
package com.garlatro.mmmanager.Jobabout.presenter;

import android.content.Context;

import com.garlatro.mmmanager.Jobabout.contract.JobAboutContract;
import com.garlatro.mmmanager.Jobabout.inject.DaggerJobAboutPresenterComment;
import com.garlatro.mmmanager.jobabout.job.entity.CityDataEntity;
import com.garlatro.mmmanager.Jobabout.model.SelectJobCityModel;
import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.netlib.Lifecycle;
import com.garlatro.netlib.MecNetCallBackWithEntity;

import javax.inject.Inject;

public class SelectJobCityPresenter extends JobAboutContract.SelectJobCityPresenter {
    private JobAboutContract.SelectJobCityView view;
    private Context context;
    @Inject
    SelectJobCityModel model;

    @Inject
    public SelectJobCityPresenter(Context context, JobAboutContract.SelectJobCityView view, Lifecycle lifecycle) {
        this.context = context;
        this.view = view;
        // The view is given the presenter before the model field is filled, so setPresenter must
        // not trigger getJobCity.
        view.setPresenter(this);
        DaggerJobAboutPresenterComment.builder().contextModule(new ContextModule(context, lifecycle))
                .build().inject(this);
    }

    @Override
    public void getJobCity() {
        model.getJobCity(new MecNetCallBackWithEntity<CityDataEntity>() {
            @Override
            public void onSuccess(CityDataEntity data, String info) {
                // Runs when the model reports success, handing the parsed city data straight to
                // the view.
                view.updataView(data);
            }
        });
    }

    @Override
    protected void subscribe() {

    }

    @Override
    protected void unSubscribe() {

    }
}
