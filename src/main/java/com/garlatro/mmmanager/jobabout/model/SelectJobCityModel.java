/*
 * Model that fetches the city list for job selection. Its one method hands the inherited context
 * and lifecycle, along with the caller's callback, to the JobAboutNetWork singleton. It returns
 * nothing, so the cities reach the caller only through the callback.
 */
package com.garlatro.mmmanager.Jobabout.model;

import android.content.Context;

import com.garlatro.library.mvp.model.BaseModel;
import com.garlatro.mmmanager.Jobabout.JobAboutNetWork;
import com.garlatro.netlib.Lifecycle;
import com.garlatro.netlib.MecNetCallBack;

import javax.inject.Inject;

public class SelectJobCityModel extends BaseModel {

    private static final String TAG = "SelectJobCityModel";

    @Inject
    public SelectJobCityModel(Context context, Lifecycle lifecycle) {
        super(context, lifecycle);
    }

    /**
     * Returns the fixed TAG string, not city data.
     */
    public String getData() {
        return TAG;
    }

    /**
     * Takes no request string; the outcome of the call goes asynchronously to mecNetCallBack.
     */
    public void getJobCity(final MecNetCallBack mecNetCallBack) {
        JobAboutNetWork.getInstance().getJobCity(context, mecNetCallBack, lifecycle);
    }
}
