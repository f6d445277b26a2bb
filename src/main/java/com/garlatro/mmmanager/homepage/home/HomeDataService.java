/*
 * Builds the home screen's network requests and sends them through one shared instance. Each
 * method picks one call from RetrofitClient.getApi() and passes it to RequestManager together with
 * the caller's callback and lifecycle provider. The methods that take parameters share the
 * inherited params map. Each one fills the map, turns it into a JSON string with fastjson, uses
 * that string as the call argument, and then clears the map. Because the one instance shares that
 * map, one method's fill, serialize and clear steps must finish before another method starts.
 */
package com.garlatro.mmmanager.homepage.home;

import android.content.Context;

import com.alibaba.fastjson.JSON;

import api.BaseRequest2;
import api.RetrofitClient;
import com.garlatro.netlib.LifecycleProvider;
import com.garlatro.netlib.RequestManager;
import com.garlatro.netlib.ResponseCallback;

public class HomeDataService extends BaseRequest2{
    public static HomeDataService getInstance(){
        return SingletonHolder.instance;
    }

    /**
     * The holder class is initialised only when getInstance first reads it. Java's
     * class-initialisation rules therefore build the single instance lazily, and only once.
     */
    private static class SingletonHolder{
        private static HomeDataService instance = new HomeDataService();
    }

    /**
     * Banners, lease-in, lease-out and index are fetched with API calls that take no arguments, so
     * these four methods neither read nor change params.
     */
    public void requestHomeBanners(Context context, ResponseCallback callback, LifecycleProvider lifecycleProvider){
        RequestManager.getInstance()
                .execute(context, RetrofitClient.getApi().getHomeBanners(),callback,lifecycleProvider);
    }

    public void requestHomeLeaseIn(Context context, ResponseCallback callback, LifecycleProvider lifecycleProvider){
        RequestManager.getInstance()
                .execute(context, RetrofitClient.getApi().getHomeLeaseIn(),callback,lifecycleProvider);
    }

    public void requestHomeLeaseOut(Context context, ResponseCallback callback, LifecycleProvider lifecycleProvider){
        RequestManager.getInstance()
                .execute(context, RetrofitClient.getApi().getHomeLeaseOut(),callback,lifecycleProvider);
    }

    public void requestHomeIndex(Context context, ResponseCallback callback, LifecycleProvider lifecycleProvider){
        RequestManager.getInstance()
                .execute(context, RetrofitClient.getApi().getHomeIndex(),callback,lifecycleProvider);
    }

    public void requestHomeFilters(Context context, ResponseCallback callback, LifecycleProvider lifecycleProvider){
        // Unlike the version requests, params is not cleared before addCommonParams, so it must be
        // empty on entry.
        addCommonParams();
        // The map is serialised before execute, so the request carries an immutable string rather
        // than the map. Clearing params afterwards cannot change a request that is already built.
        String json = JSON.toJSONString(params);
        RequestManager.getInstance()
                .execute(context, RetrofitClient.getApi().getFilterOptions(json),callback,lifecycleProvider);
        // Clearing here leaves params empty for the next method, and requestHomeFilters needs
        // that.
        params.clear();
    }

    /**
     * 机器分类的更新请求
     * @param version_num
     * @param callback 结果返回即操作
     * @param lifecycleProvider
     */
    public void requestCateVersion(Context context,String version_num, ResponseCallback callback, LifecycleProvider lifecycleProvider){
        // Clearing first drops anything left in params, so only the two keys below are sent. For
        // version_num "3", the argument becomes a JSON object with database "cate" and
        // version_number "3".
        params.clear();
        params.put("database", "cate");
        params.put("version_number",version_num);
        String json = JSON.toJSONString(params);
        RequestManager.getInstance()
                .execute(context, RetrofitClient.getApi().getFilterDatabase(json),callback,lifecycleProvider);
        params.clear();
    }

    /**
     * 地域的更新请求
     * @param version_num
     * @param callback 结果返回即操作
     * @param lifecycleProvider
     */
    public void requestAreasVersion(Context context, String version_num, ResponseCallback callback, LifecycleProvider lifecycleProvider){
        // This has the same payload shape as the category request. Only the database value
        // differs, so all these requests go to getFilterDatabase and are told apart only by that
        // key.
        params.clear();
        params.put("database", "areas");
        params.put("version_number",version_num);
        String json = JSON.toJSONString(params);
        RequestManager.getInstance()
                .execute(context, RetrofitClient.getApi().getFilterDatabase(json),callback,lifecycleProvider);
        params.clear();
    }

    /**
     * 品牌的更新请求
     * @param version_num
     * @param callback 结果返回即操作
     * @param lifecycleProvider
     */
    public void requestBrandVersion(Context context, String version_num, ResponseCallback callback, LifecycleProvider lifecycleProvider){
        params.clear();
        params.put("database", "brand");
        params.put("version_number",version_num);
        String json = JSON.toJSONString(params);
        RequestManager.getInstance()
                .execute(context, RetrofitClient.getApi().getFilterDatabase(json),callback,lifecycleProvider);
        params.clear();
    }
    /**
     * 型号的更新请求
     * @param version_num
     * @param callback 结果返回即操作
     * @param lifecycleProvider
     */
    public void requestMachineVersion(Context context, String version_num, ResponseCallback callback, LifecycleProvider lifecycleProvider){
        // A null version_num is still put into the map. By default, fastjson leaves null map
        // values out of the JSON, so the key would then be missing.
        params.clear();
        params.put("database", "machine");
        params.put("version_number",version_num);
        String json = JSON.toJSONString(params);
        RequestManager.getInstance()
                .execute(context, RetrofitClient.getApi().getFilterDatabase(json),callback,lifecycleProvider);
        params.clear();
    }

    /**
     * 工作年限筛选更新请求
     * @param version
     * @param callback
     * @param lifecycleProvider
     */
    public void requestWorkYearFilter(Context context, String version, ResponseCallback callback, LifecycleProvider lifecycleProvider){
        // This request sends type and keys instead of database and version_number. The version
        // argument goes under keys, and the call is getExperienceScreenData.
        params.clear();
        params.put("type", "workyear");
        params.put("keys", version);
        String json = JSON.toJSONString(params);
        RequestManager.getInstance()
                .execute(context, RetrofitClient.getApi().getExperienceScreenData(json), callback, lifecycleProvider);
        params.clear();
    }

    /**
     * 屏幕筛选条目更新请求
     * @param version
     * @param callback
     * @param lifecycleProvider
     */
    public void requestScreenFilter(Context context, String version, ResponseCallback callback, LifecycleProvider lifecycleProvider){
        params.clear();
        params.put("type", "screen");
        params.put("keys", version);
        String json = JSON.toJSONString(params);
        RequestManager.getInstance()
                .execute(context, RetrofitClient.getApi().getFilterScreenData(json),callback,lifecycleProvider);
        params.clear();
    }

    /**
     * 屏幕筛选选项更新请求
     * @param version
     * @param callback
     * @param lifecycleProvider
     */
    public void requestScreenOptions(Context context, String version, ResponseCallback callback, LifecycleProvider lifecycleProvider){
        // The payload matches requestScreenFilter, with type "screen" plus keys. It is sent to
        // getFilterOptions, the same call that requestHomeFilters uses.
        params.clear();
        params.put("type", "screen");
        params.put("keys", version);
        String json = JSON.toJSONString(params);
        RequestManager.getInstance()
                .execute(context, RetrofitClient.getApi().getFilterOptions(json),callback,lifecycleProvider);
        params.clear();
    }

    /**
     * 排序筛选条目更新请求
     * @param version
     * @param callback
     * @param lifecycleProvider
     */
    public void requestOrderByFilter(Context context, String version, ResponseCallback callback, LifecycleProvider lifecycleProvider){
        // The type/keys payload is the same, with type "orderby", and it is sent to
        // getSortScreenData.
        params.clear();
        params.put("type", "orderby");
        params.put("keys", version);
        String json = JSON.toJSONString(params);
        RequestManager.getInstance()
                .execute(context, RetrofitClient.getApi().getSortScreenData(json),callback,lifecycleProvider);
        params.clear();
    }


    /**
     * 运输类型的更新请求
     * @param version_num
     * @param callback 结果返回即操作
     * @param lifecycleProvider
     */
    public void requestTransportVersion(Context context, String version_num, ResponseCallback callback, LifecycleProvider lifecycleProvider){
        // Transport uses the database/version_number payload and getFilterDatabase, like the
        // category, area, brand and machine requests.
        params.clear();
        params.put("database", "transport");
        params.put("version_number",version_num);
        String json = JSON.toJSONString(params);
        RequestManager.getInstance()
                .execute(context, RetrofitClient.getApi().getFilterDatabase(json),callback,lifecycleProvider);
        params.clear();
    }
}
