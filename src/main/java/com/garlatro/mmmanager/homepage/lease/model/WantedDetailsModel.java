/*
 * Fetches one wanted entry's details by id through the LeaseNetWork.getInstance() object. It
 * passes the context and lifecycle that BaseModel holds.
 */
package com.garlatro.mmmanager.homepage.lease.model;

import android.content.Context;

import com.garlatro.library.mvp.model.BaseModel;
import com.garlatro.mmmanager.homepage.lease.LeaseNetWork;
import com.garlatro.netlib.Lifecycle;
import com.garlatro.netlib.MecNetCallBack;

import javax.inject.Inject;

/**
 * 求购详情Model
 * */
public class WantedDetailsModel extends BaseModel {
    private static final String TAG = "WantedDetailsModel";
    @Inject
    public WantedDetailsModel(Context context, Lifecycle lifecycle) {
        super(context, lifecycle);
    }

    /**
     * 获取求购详情
     * */
    public void getWantedDetails(int id, MecNetCallBack callBack){
        // Nothing is returned; the outcome reaches the caller only through callBack.
        LeaseNetWork.getInstance().getWantedDetails(id,context,callBack,lifecycle);
    }
}
