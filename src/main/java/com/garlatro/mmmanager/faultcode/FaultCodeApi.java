/*
 * Builds the JSON bodies for the fault-code lookups and hands them to RequestManager. Each method
 * resets the params map inherited from BaseRequest2, adds the common parameters and its own
 * fields, and serializes the map with fastjson. It then executes the matching Retrofit call with
 * the caller's callback and LifecycleProvider. The single instance is created lazily through the
 * holder class.
 */
package com.garlatro.mmmanager.faultcode;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.garlatro.netlib.LifecycleProvider;
import com.garlatro.netlib.RequestManager;
import com.garlatro.netlib.ResponseCallback;

import api.BaseRequest2;
import api.RetrofitClient;

public class FaultCodeApi extends BaseRequest2 {

    private static class SingletonHolder {
        private static FaultCodeApi INSTANCE = new FaultCodeApi();
    }

    public static FaultCodeApi getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void queryFaultInfo(Context context, String machineId, String keyword, ResponseCallback callback, LifecycleProvider provider) {
        // Both methods share one map on the singleton, so clearing it before and after keeps
        // fields from an earlier request out of this body.
        params.clear();
        addCommonParams();
        params.put("machineId", machineId);
        params.put("keyword", keyword);
        String body = JSON.toJSONString(params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().searchFaultInfo(body), callback, provider);
        params.clear();
    }

    public void queryBrands(Context context,String page,String parentId, ResponseCallback callback, LifecycleProvider provider) {
        params.clear();
        addCommonParams();
        params.put("page", page);
        params.put("parentId", parentId);
        String body = JSON.toJSONString(params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().getFaultBrands(body), callback, provider);
        params.clear();
    }


}
