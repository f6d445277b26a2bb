/*
 * Fetches home screen data by forwarding each request to the HomeNetWork singleton, together with
 * the context and lifecycle kept by BaseModel. Results come back only through the MecNetCallBack
 * the caller passes in.
 */
package com.garlatro.mmmanager.homepage.home.model;

import android.content.Context;

import com.garlatro.library.mvp.model.BaseModel;
import com.garlatro.mmmanager.homepage.home.HomeNetWork;
import com.garlatro.mmmanager.util.DebugLog;
import com.garlatro.netlib.Lifecycle;
import com.garlatro.netlib.MecNetCallBack;

import javax.inject.Inject;

public class HomeMainModel extends BaseModel {
    private static final String TAG = "HomeMainModel";
    @Inject
    public HomeMainModel(Context context, Lifecycle lifecycle) {
        super(context, lifecycle);
        // Logs this instance's identity, so each separate construction shows up as a distinct
        // entry.
        DebugLog.e("当前HomeMainModel_____>"+this);
    }

    /**
     * Only returns the class tag and makes no request.
     */
    public String getData() {
        return TAG;
    }

    public void home_borrow(MecNetCallBack call) {
        HomeNetWork.getInstance().home_borrow(context, call, lifecycle);
    }

    public void home_banner(MecNetCallBack call) {
        HomeNetWork.getInstance().home_banner(context, call, lifecycle);
    }

    public void getRecruitList(MecNetCallBack call) {
        HomeNetWork.getInstance().getRecruitList(context, call, lifecycle);
    }

    public void getDatabase_device(String area,MecNetCallBack call) {
    }

    public void gethomeleaseout(MecNetCallBack mecNetCallBack) {
        HomeNetWork.getInstance().gethomeleaseout(context, mecNetCallBack, lifecycle);
    }
}
