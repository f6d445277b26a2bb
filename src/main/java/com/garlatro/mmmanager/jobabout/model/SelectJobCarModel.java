/*
 * Model that fetches car types for job selection. Its one method takes no parameters of its own
 * and passes the inherited context and lifecycle, plus the caller's callback, to the
 * JobAboutNetWork singleton. The result arrives only through that callback.
 */
package com.garlatro.mmmanager.Jobabout.model;

import android.content.Context;

import com.garlatro.library.mvp.model.BaseModel;
import com.garlatro.mmmanager.Jobabout.JobAboutNetWork;
import com.garlatro.netlib.Lifecycle;
import com.garlatro.netlib.MecNetCallBack;

import javax.inject.Inject;

public class SelectJobCarModel extends BaseModel {
    private static final String TAG = "SelectJobCarModel";

    @Inject
    public SelectJobCarModel(Context context, Lifecycle lifecycle) {
        super(context, lifecycle);
    }

    /**
     * Returns the TAG constant, not car data.
     */
    public String getData() {
        return TAG;
    }

    /**
     * Void and asynchronous: any car type result or failure reaches the caller only through
     * mecNetCallBack.
     */
    public void getCarType(final MecNetCallBack mecNetCallBack) {
        JobAboutNetWork.getInstance().getCarType(context, mecNetCallBack, lifecycle);
    }
}
