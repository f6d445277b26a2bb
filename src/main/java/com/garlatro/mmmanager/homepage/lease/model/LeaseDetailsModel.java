/*
 * Fetches one lease's details by id through the LeaseNetWork.getInstance() object. It supplies the
 * context and lifecycle held by BaseModel.
 */
package com.garlatro.mmmanager.homepage.lease.model;

import android.content.Context;

import com.garlatro.library.mvp.model.BaseModel;
import com.garlatro.mmmanager.homepage.lease.LeaseNetWork;
import com.garlatro.netlib.Lifecycle;
import com.garlatro.netlib.MecNetCallBack;

import javax.inject.Inject;

/**
 * 租赁详情Model
 * */
public class LeaseDetailsModel extends BaseModel {

    private static final String TAG = "LeaseDetailsModel";

    @Inject
    public LeaseDetailsModel(Context context, Lifecycle lifecycle) {
        super(context, lifecycle);
    }

    /**
     * 获取租赁详情
     * */
    public void getLeaseDetails(int id, MecNetCallBack callBack){
        // The id is passed through unchecked, and any result reaches the caller only through
        // callBack.
        LeaseNetWork.getInstance().getLeaseDetails(id,context,callBack,lifecycle);
    }
}
