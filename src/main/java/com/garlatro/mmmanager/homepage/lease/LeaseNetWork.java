/*
 * A process-wide singleton that issues the lease and wanted-list requests through NetMecUtil,
 * using the Retrofit interface from RetrofitConnection. The list methods send a JSON body the
 * caller has already built. The detail methods build a one-key body from the map inherited from
 * BaseNetWork and clear it after the call is handed off.
 */
package com.garlatro.mmmanager.homepage.lease;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.garlatro.mmmanager.net.BaseNetWork;
import com.garlatro.mmmanager.net.RetrofitConnection;
import com.garlatro.netlib.Lifecycle;
import com.garlatro.netlib.MecNetCallBack;
import com.garlatro.netlib.NetMecUtil;

public class LeaseNetWork extends BaseNetWork {
    /**
     * The holder class is loaded on the first getInstance call, so the single instance is created
     * lazily and the JVM's class initialization makes that creation happen once.
     */
    private static class NetWorkHolder{
        private static LeaseNetWork instance = new LeaseNetWork();
    }

    public static LeaseNetWork getInstance(){
        return NetWorkHolder.instance;
    }

    //获取租赁列表
    public void getLeaseList(Context context, String body, MecNetCallBack callBack, Lifecycle lifecycle){
        NetMecUtil.getInstance().get(context, RetrofitConnection.getIRetrofitImpl().getLeaseList(body),callBack,lifecycle);
    }

    //获取租赁详情
    public void getLeaseDetails(int lease_id,Context context, MecNetCallBack CallBack, Lifecycle lifecycle){
        initArgumentMap();
        // The id is sent as a string; for example, lease_id 12 produces the body {"id":"12"}.
        map.put("id", lease_id + "");
        String body = JSON.toJSONString(map);
        NetMecUtil.getInstance().get(context, RetrofitConnection.getIRetrofitImpl().getLeaseDetails(body), CallBack, lifecycle);
        // The body string was serialized before this line, so clearing the shared map does not
        // change the request already built; it keeps this id out of the next body built from the
        // same map.
        map.clear();
    }

    //获取求租列表
    public void getWantedList(Context context, String body, MecNetCallBack callBack, Lifecycle lifecycle){
        NetMecUtil.getInstance().get(context, RetrofitConnection.getIRetrofitImpl().getWantedList(body), callBack, lifecycle);
    }

    //获取求租详情
    public void getWantedDetails(int wanted_id,Context context, MecNetCallBack CallBack, Lifecycle lifecycle){
        initArgumentMap();
        // Same body shape as the lease details call, keyed "id" with the wanted id as a string.
        map.put("id", wanted_id + "");
        String body = JSON.toJSONString(map);
        NetMecUtil.getInstance().get(context, RetrofitConnection.getIRetrofitImpl().getWantedDetails(body), CallBack, lifecycle);
        map.clear();
    }
}
