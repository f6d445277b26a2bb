/*
 * Fetches the lease list and single lease details through the LeaseNetWork.getInstance() object.
 * Each call hands it the context and lifecycle kept by BaseModel along with the caller's callback.
 */
package com.garlatro.mmmanager.homepage.lease.model;

import android.content.Context;

import com.garlatro.library.mvp.model.BaseModel;
import com.garlatro.mmmanager.homepage.lease.LeaseNetWork;
import com.garlatro.netlib.Lifecycle;
import com.garlatro.netlib.MecNetCallBack;

import javax.inject.Inject;

public class ChildLeaseModel extends BaseModel {
    private static final String TAG = "ChildLeaseModel";

    @Inject
    public ChildLeaseModel(Context context, Lifecycle lifecycle) {
        super(context, lifecycle);
    }

    public void getLeaseList(String data, MecNetCallBack callBack){
        LeaseNetWork.getInstance().getLeaseList(context,data,callBack,lifecycle);
    }

    /**
     * 获取租赁详情
     * */
    public void getLeaseDetails(int id,MecNetCallBack callBack){
        // Makes the same LeaseNetWork call as LeaseDetailsModel.getLeaseDetails. The result
        // reaches the caller only through callBack, as this method returns nothing.
        LeaseNetWork.getInstance().getLeaseDetails(id,context,callBack,lifecycle);
    }
}
