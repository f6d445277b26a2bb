/*
 * Requests the wanted list through the LeaseNetWork.getInstance() object. It passes the caller's
 * data string and callback together with the context and lifecycle that BaseModel keeps.
 */
package com.garlatro.mmmanager.homepage.lease.model;

import android.content.Context;

import com.garlatro.library.mvp.model.BaseModel;
import com.garlatro.mmmanager.homepage.lease.LeaseNetWork;
import com.garlatro.netlib.Lifecycle;
import com.garlatro.netlib.MecNetCallBack;

import javax.inject.Inject;

public class ChildWantedModel extends BaseModel {
    private static final String TAG = "ChildWantedModel";
    @Inject
    public ChildWantedModel(Context context, Lifecycle lifecycle) {
        super(context, lifecycle);
    }

    public void getWantedList(String data , MecNetCallBack callBack){
        // Returns nothing; any result comes back through callBack.
        LeaseNetWork.getInstance().getWantedList(context,data,callBack,lifecycle);
    }
}
