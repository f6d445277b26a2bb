/*
 * Lazily created singleton that sends a report. submit turns the ReportRequest into a JSON string
 * with fastjson and hands the resulting submitReport call to RequestManager, together with the
 * callback and the lifecycle provider.
 */
package com.garlatro.mmmanager.report;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.garlatro.mmmanager.report.entity.ReportRequest;
import com.garlatro.netlib.LifecycleProvider;
import com.garlatro.netlib.RequestManager;
import com.garlatro.netlib.ResponseCallback;

import api.BaseRequest2;
import api.RetrofitClient;

public class ReportManager extends BaseRequest2{



    public static ReportManager getInstance(){
        return InstanceHolder.INSTANCE;
    }

    public void submit(Context context, ReportRequest request,ResponseCallback callback, LifecycleProvider lifecycleProvider){
        String json = JSON.toJSONString(request);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().createReport(json),callback,lifecycleProvider);

    }

    /**
     * The holder class is loaded on the first getInstance call, which creates the single instance.
     */
    private static class InstanceHolder{
        private static ReportManager INSTANCE = new ReportManager();
    }
}
