/*
 * Builds JSON request bodies for the publishing screens: borrow, rent, repair and maintenance
 * submissions and the lookups they rely on. Each method passes the Retrofit call, with the
 * caller's callback and lifecycle, to NetMecUtil's get. One instance is shared, and its inherited
 * map serves as scratch space for small argument objects. A method calls initArgumentMap, fills
 * the map, serializes it with fastjson, starts the request and clears the map again. Request
 * objects such as BorrowPublishRequest or FixPublishRequest are serialized directly and never
 * touch the map.
 */
package com.garlatro.mmmanager.publish;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.garlatro.mmmanager.model.request.BaseRequest;
import com.garlatro.mmmanager.model.request.FixPublishRequest;
import com.garlatro.mmmanager.model.request.MaintainCommitRequest;
import com.garlatro.mmmanager.net.BaseNetWork;
import com.garlatro.mmmanager.net.RetrofitConnection;
import com.garlatro.mmmanager.publish.entity.BorrowPublishRequest;
import com.garlatro.netlib.Lifecycle;
import com.garlatro.netlib.MecNetCallBack;
import com.garlatro.netlib.NetMecUtil;

import api.RetrofitClient;

@SuppressWarnings("rawtypes")
public class PublishNetWork extends BaseNetWork {

    /**
     * Returns the single instance, which is created once when NetWorkHolder is first loaded, that
     * is, on the first call here.
     */
    public static PublishNetWork getInstance() {
        return NetWorkHolder.instance;
    }


    private static class NetWorkHolder {
        private static PublishNetWork instance = new PublishNetWork();
    }



    public void rent_getExtraService(Context context,MecNetCallBack CallBack,Lifecycle lifecycleSubject){
        initArgumentMap();
        String json = JSON.toJSONString(map);
        // The body is the map exactly as initArgumentMap leaves it, since this method adds no keys
        // of its own.
        NetMecUtil.getInstance().get(context,RetrofitConnection.getIRetrofitImpl().rent_getExtraService(json),CallBack,lifecycleSubject);
        // Emptied after the request is handed over, because every caller of the single instance
        // writes into this same map.
        map.clear();
    }
    public void borrow_publish(Context context,BorrowPublishRequest publishRequest,MecNetCallBack CallBack,Lifecycle lifecycleSubject){
        //提交租借发布信息
        String json = JSON.toJSONString(publishRequest);
        NetMecUtil.getInstance().get(context,RetrofitConnection.getIRetrofitImpl().borrow_publish(json),CallBack,lifecycleSubject);
    }
    /**
     * On the way in, json carries the record id, and it is then overwritten with the serialized
     * map. For example, an id of "42" goes out as a body holding "id":"42" next to whatever
     * initArgumentMap put in.
     */
    public void getBorrowEditById(Context context,String json,MecNetCallBack CallBack,Lifecycle lifecycleSubject){
        initArgumentMap();
        map.put("id",json);
        json = JSON.toJSONString(map);
        NetMecUtil.getInstance().get(context,RetrofitConnection.getIRetrofitImpl().getBorrowEditById(json),CallBack,lifecycleSubject);
        map.clear();
    }

    public void normal_getSubTypeList(String subTypeId,Context context,MecNetCallBack CallBack,Lifecycle lifecycleSubject){
        initArgumentMap();
        // The sub-type id is sent under the key lease_id, not id.
        map.put("lease_id",subTypeId);
        String json = JSON.toJSONString(map);
        NetMecUtil.getInstance().get(context,RetrofitConnection.getIRetrofitImpl().normal_getSubTypeList(json),CallBack,lifecycleSubject);
        map.clear();
    }
    public void getCarType(Context context,MecNetCallBack CallBack,Lifecycle lifecycleSubject){
        // This request takes no body, so the shared map is neither filled nor cleared here.
        NetMecUtil.getInstance().get(context,RetrofitConnection.getIRetrofitImpl().getCarType(),CallBack,lifecycleSubject);
    }

    public void normal_getAddress(Context context,MecNetCallBack CallBack,Lifecycle lifecycleSubject){
        initArgumentMap();
        String json = JSON.toJSONString(map);
        NetMecUtil.getInstance().get(context,RetrofitConnection.getIRetrofitImpl().normal_getAddress(json),CallBack,lifecycleSubject);
        map.clear();
    }
    //提交车辆维修信息
    public void fix_publish(Context context, FixPublishRequest model,MecNetCallBack CallBack, Lifecycle lifecycleSubject){
        String json = JSON.toJSONString(model);
        NetMecUtil.getInstance().get(context,RetrofitConnection.getIRetrofitImpl().fix_publish(json),CallBack,lifecycleSubject);
    }
    public void maintain_publish(Context context,MaintainCommitRequest model,MecNetCallBack CallBack,Lifecycle lifecycleSubject){
        String json = JSON.toJSONString(model);
        // A new maintenance order (IRetrofit.maintain_publish is the customer's completion confirmation).
        NetMecUtil.getInstance().get(context,RetrofitClient.getApi().createMaintainOrder(json),CallBack,lifecycleSubject);
    }
    public void rent_publish(Context context,BaseRequest baseRequest,MecNetCallBack CallBack,Lifecycle lifecycleSubject){
        String json = JSON.toJSONString(baseRequest);
        NetMecUtil.getInstance().get(context,RetrofitConnection.getIRetrofitImpl().rent_publish(json),CallBack,lifecycleSubject);
    }
    /**
     * Same id-in, JSON-out reuse of the json parameter as getBorrowEditById, but against the rent
     * endpoint.
     */
    public void getRentEditById(Context context,String json,MecNetCallBack CallBack,Lifecycle lifecycleSubject){
        initArgumentMap();
        map.put("id",json);
        json = JSON.toJSONString(map);
        NetMecUtil.getInstance().get(context,RetrofitConnection.getIRetrofitImpl().getRentEditById(json),CallBack,lifecycleSubject);
        map.clear();
    }


}
