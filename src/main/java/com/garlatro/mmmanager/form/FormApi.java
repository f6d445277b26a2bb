/*
 * Builds JSON request bodies for the form screens and hands each one to RequestManager together
 * with the matching Retrofit call, through a single instance shared by all callers. The form and
 * release methods follow one pattern: clear the inherited params map, add the common params with
 * addCommonParams, add the call-specific keys, serialize with fastjson, execute, then clear again.
 * Because params is an instance field of the singleton, every call shares it. Each body is fixed
 * into a String before execute, so clearing afterward does not change what is sent. Form fetchers
 * send mid (or umid) plus cid, release methods copy a caller-supplied map, and the submit methods
 * serialize a MaintainFixRequest object as it is.
 */
package com.garlatro.mmmanager.form;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.garlatro.mmmanager.form.entity.MaintainFixRequest;
import com.garlatro.mmmanager.util.DebugLog;
import com.garlatro.netlib.LifecycleProvider;
import com.garlatro.netlib.RequestManager;
import com.garlatro.netlib.ResponseCallback;

import api.BaseRequest2;
import api.RetrofitClient;

import java.util.Map;

public class FormApi extends BaseRequest2 {

    /**
     * Lazy holder idiom: SingletonHolder is initialized on the first getInstance call, and JVM
     * class initialization ensures one instance is created.
     */
    public static FormApi getInstance() {
        return FormApi.SingletonHolder.instance;
    }

    private static class SingletonHolder {
        private static FormApi instance = new FormApi();
    }
    /**
     * The body is the common params plus mid and cid; the leading clear drops any keys a previous
     * call left behind.
     */
    public void getSellCarForm(Context context, String mid,String cid, ResponseCallback resultCallback, LifecycleProvider lifecycleProvider) {
        params.clear();
        addCommonParams();
        params.put("mid",mid);
        params.put("cid",cid);

        String jsonString = JSON.toJSONString(params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().getSellCarForm(jsonString), resultCallback, lifecycleProvider);

        params.clear();
    }
    /**
     * Entries in maps are added after the common params, so a key in maps with the same name as a
     * common param replaces it. The full body is logged verbosely before it is sent.
     */
    public void releaseSellCar(Context context, Map<String,String> maps, ResponseCallback resultCallback, LifecycleProvider lifecycleProvider) {
        params.clear();
        addCommonParams();
        params.putAll(maps);

        String jsonString = JSON.toJSONString(params);
        DebugLog.logVerbose("jsonString"+jsonString);

        RequestManager.getInstance().execute(context, RetrofitClient.getApi().releaseSellCar(jsonString), resultCallback, lifecycleProvider);

        params.clear();
    }


    /**
     * Same body shape as getSellCarForm; only the Retrofit endpoint differs.
     */
    public void getBuyCarForm(Context context, String mid,String cid, ResponseCallback resultCallback, LifecycleProvider lifecycleProvider) {
        params.clear();
        addCommonParams();
        params.put("mid",mid);
        params.put("cid",cid);

        String jsonString = JSON.toJSONString(params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().getBuyCarForm(jsonString), resultCallback, lifecycleProvider);

        params.clear();
    }
    /**
     * Same body building and logging as releaseSellCar, sent to the buy-car release endpoint.
     */
    public void releaseBuyCar(Context context, Map<String,String> maps, ResponseCallback resultCallback, LifecycleProvider lifecycleProvider) {
        params.clear();
        addCommonParams();
        params.putAll(maps);

        String jsonString = JSON.toJSONString(params);
        DebugLog.logVerbose("jsonString"+jsonString);

        RequestManager.getInstance().execute(context, RetrofitClient.getApi().releaseBuyCar(jsonString), resultCallback, lifecycleProvider);

        params.clear();
    }


    /**
     * Same mid and cid body as the other form fetchers, sent to the apply form endpoint.
     */
    public void getApplyForm(Context context, String mid,String cid, ResponseCallback resultCallback, LifecycleProvider lifecycleProvider) {
        params.clear();
        addCommonParams();
        params.put("mid",mid);
        params.put("cid",cid);

        String jsonString = JSON.toJSONString(params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().getApplyForm(jsonString), resultCallback, lifecycleProvider);

        params.clear();
    }
    /**
     * Sends the common params merged with the caller's map to the apply release endpoint.
     */
    public void releaseApply(Context context, Map<String,String> maps, ResponseCallback resultCallback, LifecycleProvider lifecycleProvider) {
        params.clear();
        addCommonParams();
        params.putAll(maps);

        String jsonString = JSON.toJSONString(params);
        DebugLog.logVerbose("jsonString"+jsonString);

        RequestManager.getInstance().execute(context, RetrofitClient.getApi().releaseApply(jsonString), resultCallback, lifecycleProvider);

        params.clear();
    }

    /**
     * Unlike the other form fetchers, the member key sent here is umid rather than mid.
     */
    public void getLeaseForm(Context context, String umid,String cid, ResponseCallback resultCallback, LifecycleProvider lifecycleProvider) {
        params.clear();
        addCommonParams();
        params.put("umid",umid);
        params.put("cid",cid);

        String jsonString = JSON.toJSONString(params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().getLeaseForm(jsonString), resultCallback, lifecycleProvider);

        params.clear();
    }
    /**
     * Sends the common params merged with the caller's map to the lease release endpoint.
     */
    public void releaseLease(Context context, Map<String,String> maps, ResponseCallback resultCallback, LifecycleProvider lifecycleProvider) {
        params.clear();
        addCommonParams();
        params.putAll(maps);

        String jsonString = JSON.toJSONString(params);
        DebugLog.logVerbose("jsonString"+jsonString);

        RequestManager.getInstance().execute(context, RetrofitClient.getApi().releaseLease(jsonString), resultCallback, lifecycleProvider);

        params.clear();
    }





    /**
     * Same mid and cid body, sent to the recruit form endpoint.
     */
    public void getRecruitForm(Context context, String mid,String cid, ResponseCallback resultCallback, LifecycleProvider lifecycleProvider) {
        params.clear();
        addCommonParams();
        params.put("mid",mid);
        params.put("cid",cid);

        String jsonString = JSON.toJSONString(params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().getRecruitForm(jsonString), resultCallback, lifecycleProvider);

        params.clear();
    }
    /**
     * Sends the common params merged with the caller's map to the recruit release endpoint.
     */
    public void releaseRecruit(Context context, Map<String,String> maps, ResponseCallback resultCallback, LifecycleProvider lifecycleProvider) {
        params.clear();
        addCommonParams();
        params.putAll(maps);

        String jsonString = JSON.toJSONString(params);
        DebugLog.logVerbose("jsonString"+jsonString);

        RequestManager.getInstance().execute(context, RetrofitClient.getApi().releaseRecruit(jsonString), resultCallback, lifecycleProvider);

        params.clear();
    }



    /**
     * Same mid and cid body, sent to the wanted form endpoint.
     */
    public void getWantedForm(Context context, String mid,String cid, ResponseCallback resultCallback, LifecycleProvider lifecycleProvider) {
        params.clear();
        addCommonParams();
        params.put("mid",mid);
        params.put("cid",cid);

        String jsonString = JSON.toJSONString(params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().getWantedForm(jsonString), resultCallback, lifecycleProvider);

        params.clear();
    }
    /**
     * Sends the common params merged with the caller's map to the wanted release endpoint.
     */
    public void releaseWanted(Context context, Map<String,String> maps, ResponseCallback resultCallback, LifecycleProvider lifecycleProvider) {
        params.clear();
        addCommonParams();
        params.putAll(maps);

        String jsonString = JSON.toJSONString(params);
        DebugLog.logVerbose("jsonString"+jsonString);

        RequestManager.getInstance().execute(context, RetrofitClient.getApi().releaseWanted(jsonString), resultCallback, lifecycleProvider);

        params.clear();
    }



    /**
     * No clear runs before addCommonParams, so this method depends on the trailing clear of the
     * previous call having emptied params. The body is the common params plus id.
     */
    public void getMySellCarReleases(Context context, String id, ResponseCallback resultCallback, LifecycleProvider lifecycleProvider) {
        addCommonParams();
        params.put("id", id);

        String jsonString = JSON.toJSONString(params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().getMySellCarReleases(jsonString), resultCallback, lifecycleProvider);

        params.clear();
    }
    /**
     * Same id-only body and reliance on a previously emptied params map as getMySellCarReleases.
     */
    public void getMyBuyCarReleases(Context context, String id, ResponseCallback resultCallback, LifecycleProvider lifecycleProvider) {
        addCommonParams();
        params.put("id", id);

        String jsonString = JSON.toJSONString(params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().getMyBuyCarReleases(jsonString), resultCallback, lifecycleProvider);

        params.clear();
    }
    /**
     * Fetches an existing recruit entry for editing, keyed by id.
     */
    public void getEditRecruitForm(Context context, String id, ResponseCallback resultCallback, LifecycleProvider lifecycleProvider) {
        addCommonParams();
        params.put("id", id);

        String jsonString = JSON.toJSONString(params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().getEditRecruitForm(jsonString), resultCallback, lifecycleProvider);

        params.clear();
    }
    /**
     * Fetches an existing apply entry for editing, keyed by id.
     */
    public void getEditApplyForm(Context context, String id, ResponseCallback resultCallback, LifecycleProvider lifecycleProvider) {
        addCommonParams();
        params.put("id", id);

        String jsonString = JSON.toJSONString(params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().getEditApplyForm(jsonString), resultCallback, lifecycleProvider);

        params.clear();
    }
    /**
     * Fetches an existing lease entry for editing, keyed by id.
     */
    public void getEditLeaseForm(Context context, String id, ResponseCallback resultCallback, LifecycleProvider lifecycleProvider) {
        addCommonParams();
        params.put("id", id);

        String jsonString = JSON.toJSONString(params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().getEditLeaseForm(jsonString), resultCallback, lifecycleProvider);

        params.clear();
    }

    /**
     * Fetches an existing wanted entry for editing, keyed by id.
     */
    public void getEditWantedForm(Context context, String id, ResponseCallback resultCallback, LifecycleProvider lifecycleProvider) {
        addCommonParams();
        params.put("id", id);

        String jsonString = JSON.toJSONString(params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().getEditWantedForm(jsonString), resultCallback, lifecycleProvider);

        params.clear();
    }

    /**
     * The MaintainFixRequest fields form the whole body. No common params are added, and the
     * shared params map is not touched.
     */
    public void submitMaintainFix(Context context, MaintainFixRequest maintainRequest, ResponseCallback resultCallback, LifecycleProvider lifecycleProvider) {

        String jsonString = JSON.toJSONString(maintainRequest);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().createMaintainOrder(jsonString), resultCallback, lifecycleProvider);

    }

    /**
     * Same as submitMaintainFix, but the body goes to the repair-order endpoint.
     */
    public void submitRepairFix(Context context, MaintainFixRequest maintainRequest, ResponseCallback resultCallback, LifecycleProvider lifecycleProvider) {

        String jsonString = JSON.toJSONString(maintainRequest);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().createRepairOrder(jsonString), resultCallback, lifecycleProvider);

    }
    //设备维修保养
    // 分页查询，page 为页数，type 为 repair / maintain
    public void getEquipmentList(Context context, int page, String type, ResponseCallback resultCallback, LifecycleProvider lifecycleProvider) {
        // The page goes under key p as an int, and type is passed as given.
        // MaintenanceSelectDeviceActivity sends repair, maintain or null here.
        addCommonParams();
        params.put("p", page);
        params.put("type", type);

        String jsonString = JSON.toJSONString(params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().getEquipmentList(jsonString), resultCallback, lifecycleProvider);

        params.clear();
    }

    /**
     * The body holds only the common params.
     */
    public void getTransportForm(Context context, ResponseCallback resultCallback, LifecycleProvider lifecycleProvider){
        params.clear();
        addCommonParams();
        String jsonString = JSON.toJSONString(params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().getTransportForm(jsonString), resultCallback, lifecycleProvider);

        params.clear();
    }

    /**
     * Sends the common params merged with the caller's map to the transport release endpoint.
     */
    public void releaseTransport(Context context, Map<String,String> maps, ResponseCallback resultCallback, LifecycleProvider lifecycleProvider) {
        params.clear();
        addCommonParams();
        params.putAll(maps);

        String jsonString = JSON.toJSONString(params);
        DebugLog.logVerbose("jsonString"+jsonString);

        RequestManager.getInstance().execute(context, RetrofitClient.getApi().releaseTransport(jsonString), resultCallback, lifecycleProvider);

        params.clear();
    }

}
