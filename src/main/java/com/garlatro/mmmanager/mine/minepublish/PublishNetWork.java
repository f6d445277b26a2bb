/*
 * Sends product state changes to the server through one shared singleton: taking an item down,
 * putting it up, deleting it and refreshing it. Each of the four request methods runs the same
 * steps in order. It resets the inherited map with initArgumentMap, puts the action and param_id,
 * and serializes the map to JSON with fastjson. It then hands the matching Retrofit call, the
 * callback and the lifecycle to NetMecUtil, and clears the map. The map is a field of a single
 * shared object, so one call must finish serializing before another starts filling it.
 */
package com.garlatro.mmmanager.mine.minepublish;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.garlatro.mmmanager.net.BaseNetWork;
import com.garlatro.mmmanager.net.RetrofitConnection;
import com.garlatro.netlib.Lifecycle;
import com.garlatro.netlib.MecNetCallBack;
import com.garlatro.netlib.NetMecUtil;

public class PublishNetWork extends BaseNetWork {

    /**
     * The instance is created when NetWorkHolder is first loaded, which happens on the first
     * getInstance call, and JVM class initialization runs that creation once.
     */
    private static class NetWorkHolder{
        private static PublishNetWork instance = new PublishNetWork();
    }

    public static PublishNetWork getInstance(){
        return NetWorkHolder.instance;
    }

    /**
     * 产品下架
     */
    public void soldout(Context ctx, String action, String param_id, MecNetCallBack CallBack, Lifecycle lifecycleSubject) {
        initArgumentMap();
        map.put("action", action);
        map.put("param_id", param_id);
        String jsonString = JSON.toJSONString(map);
        NetMecUtil.getInstance().get(ctx, RetrofitConnection.getIRetrofitImpl().soldout(jsonString), CallBack, lifecycleSubject);
        // The request already holds the serialized jsonString, so clearing here does not change
        // what is sent; it leaves the shared map empty for the next call.
        map.clear();
    }

    /**
     * 产品上架
     */
    public void soldup(Context ctx, String action, String param_id, MecNetCallBack CallBack, Lifecycle lifecycleSubject){
        initArgumentMap();
        map.put("action", action);
        map.put("param_id", param_id);
        String jsonString = JSON.toJSONString(map);
        NetMecUtil.getInstance().get(ctx, RetrofitConnection.getIRetrofitImpl().soldup(jsonString), CallBack, lifecycleSubject);
        map.clear();
    }

    /**
     * 删除
     */
    public void delete(Context ctx, String action, String param_id, MecNetCallBack CallBack, Lifecycle lifecycleSubject){
        initArgumentMap();
        map.put("action", action);
        map.put("param_id", param_id);
        String jsonString = JSON.toJSONString(map);
        NetMecUtil.getInstance().get(ctx, RetrofitConnection.getIRetrofitImpl().delete(jsonString), CallBack, lifecycleSubject);
        map.clear();
    }

    /**
     * 刷新
     */
    public void refresh(Context ctx, String action, String param_id, MecNetCallBack CallBack, Lifecycle lifecycleSubject){
        initArgumentMap();
        map.put("action", action);
        map.put("param_id", param_id);
        String jsonString = JSON.toJSONString(map);
        NetMecUtil.getInstance().get(ctx, RetrofitConnection.getIRetrofitImpl().refresh(jsonString), CallBack, lifecycleSubject);
        map.clear();
    }




}
