/*
 * Turns job and recruitment operations into Retrofit calls and hands each to NetMecUtil, passing
 * the caller's context, callback and lifecycle object through unchanged. One shared instance is
 * reached through getInstance. Single-record lookups wrap the id in a one-entry map inherited from
 * BaseNetWork, serialize it to JSON with fastjson and send that string. List, publish and recruit
 * calls pass their string argument as it is. No method returns a value; results arrive only
 * through the callback.
 */
package com.garlatro.mmmanager.Jobabout;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.garlatro.mmmanager.net.BaseNetWork;
import com.garlatro.mmmanager.net.RetrofitConnection;
import com.garlatro.netlib.Lifecycle;
import com.garlatro.netlib.MecNetCallBack;
import com.garlatro.netlib.NetMecUtil;

import okhttp3.MultipartBody;

public class JobAboutNetWork extends BaseNetWork {
    public static JobAboutNetWork getInstance() {
        return NetWorkHolder.instance;
    }

    /**
     * The JVM creates the instance only when getInstance first loads this holder class, and class
     * initialization runs once even if several threads make that first call together.
     */
    private static class NetWorkHolder {
        private static JobAboutNetWork instance = new JobAboutNetWork();
    }

    public void getJobList(String page,Context context, MecNetCallBack CallBack, Lifecycle lifecycleSubject){
        NetMecUtil.getInstance().get(context,RetrofitConnection.getIRetrofitImpl().getJobList(page),CallBack,lifecycleSubject);
    }
    public void getJobById(String apply_id, Context context, MecNetCallBack callBack, Lifecycle lifecycleSubject) {
        // The map is instance state on the singleton and every id-wrapping method shares it, so
        // the reset, put, serialize and clear steps belong together in this order.
        initArgumentMap();
        map.put("id",apply_id);
        // The JSON is built before the request, so the later clear cannot change what is sent; for
        // example, an id of "42" becomes the string {"id":"42"}.
        String json= JSON.toJSONString(map);
        NetMecUtil.getInstance().get(context, RetrofitConnection.getIRetrofitImpl().getJobById(json),callBack,lifecycleSubject);
        // Clearing after the call leaves the map empty for whichever wrapping method runs next.
        map.clear();
    }

    public void addFavorites(String id, Context context, MecNetCallBack callBack, Lifecycle lifecycleSubject) {
        initArgumentMap();
        map.put("id",id);
        String json=JSON.toJSONString(map);
        NetMecUtil.getInstance().get(context, RetrofitConnection.getIRetrofitImpl().addfavorites(json),callBack,lifecycleSubject);
        map.clear();
    }
    public void delFavorites(String id, Context context, MecNetCallBack callBack, Lifecycle lifecycleSubject) {
        initArgumentMap();
        map.put("id",id);
        String json=JSON.toJSONString(map);
        NetMecUtil.getInstance().get(context, RetrofitConnection.getIRetrofitImpl().delfavorites(json),callBack,lifecycleSubject);
        map.clear();
    }

    public void getJobEditById(String apply_id, Context context, MecNetCallBack callBack, Lifecycle lifecycleSubject) {
        initArgumentMap();
        map.put("id",apply_id);
        String json=JSON.toJSONString(map);
        NetMecUtil.getInstance().get(context, RetrofitConnection.getIRetrofitImpl().getJobEditById(json),callBack,lifecycleSubject);
        map.clear();
    }

    public void publishJob(String id, MultipartBody.Part part, Context context, MecNetCallBack callBack, Lifecycle lifecycleSubject){
        // A null part selects the overload without a file, so publishing works with or without an
        // upload; the id string is sent raw, not wrapped in JSON.
        if (part==null){
            NetMecUtil.getInstance().get(context, RetrofitConnection.getIRetrofitImpl().publishJob(id),callBack,lifecycleSubject);
        }else{
            NetMecUtil.getInstance().get(context, RetrofitConnection.getIRetrofitImpl().publishJob(id,part),callBack,lifecycleSubject);
        }
    }

    public void getCarType(Context context, MecNetCallBack CallBack, Lifecycle lifecycleSubject) {
        NetMecUtil.getInstance().get(context,RetrofitConnection.getIRetrofitImpl().getCarType(),CallBack,lifecycleSubject);
    }

    public void getJobCity(Context context, MecNetCallBack CallBack, Lifecycle lifecycleSubject) {
        NetMecUtil.getInstance().get(context,RetrofitConnection.getIRetrofitImpl().getJobCity(),CallBack,lifecycleSubject);
    }

    /**
     * Unlike the single-record lookups, the page string goes straight to the interface method with
     * no map or JSON step.
     */
    public void getRecruitList(String page,Context context, MecNetCallBack CallBack, Lifecycle lifecycleSubject){
        NetMecUtil.getInstance().get(context,RetrofitConnection.getIRetrofitImpl().getRecruitList(page),CallBack,lifecycleSubject);
    }

    /**
     * The string is passed through unchanged, so any JSON encoding must already be done by the
     * caller.
     */
    public void recruitJob(String id, Context context, MecNetCallBack CallBack, Lifecycle lifecycleSubject){
        NetMecUtil.getInstance().get(context,RetrofitConnection.getIRetrofitImpl().recruitJob(id),CallBack,lifecycleSubject);
    }

    public void getRecruitById(String recruit_id, Context context, MecNetCallBack CallBack, Lifecycle lifecycleSubject) {
        initArgumentMap();
        map.put("id",recruit_id);
        String json=JSON.toJSONString(map);
        NetMecUtil.getInstance().get(context,RetrofitConnection.getIRetrofitImpl().getRecruitById(json),CallBack,lifecycleSubject);
        map.clear();
    }

    public void getRecruitEditById(String recruit_id, Context context, MecNetCallBack CallBack, Lifecycle lifecycleSubject) {
        initArgumentMap();
        map.put("id",recruit_id);
        String json=JSON.toJSONString(map);
        NetMecUtil.getInstance().get(context,RetrofitConnection.getIRetrofitImpl().getRecruitEditById(json),CallBack,lifecycleSubject);
        map.clear();
    }
}
