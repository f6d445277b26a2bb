/*
 * Sends lease and wanted-post requests built on the params map inherited from BaseRequest2. The
 * list calls pass a ready URL straight to the Retrofit API. Every other call fills params after
 * addCommonParams, serializes the map to a JSON string with fastjson, hands that string to
 * RequestManager with the callback and lifecycle client, and then clears the map. One singleton
 * instance owns the map, so each request must finish this fill, serialize and clear sequence
 * before another starts, or their fields mix.
 */
package lease.api;

import android.content.Context;

import api.BaseRequest2;
import api.RetrofitClient;

import com.alibaba.fastjson.JSON;
import com.garlatro.netlib.LifecycleProvider;
import com.garlatro.netlib.RequestManager;
import com.garlatro.netlib.ResponseCallback;

public class LeaseApi extends BaseRequest2 {
    /**
     * Returns the holder's instance, which is created when the holder class is first loaded; every
     * caller shares it and its params map.
     */
    public static LeaseApi getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        private static LeaseApi INSTANCE = new LeaseApi();
    }

    /**
     * Leaves params untouched and sends the URL as given.
     */
    public void requestLeaseList(Context context, String url, ResponseCallback callback, LifecycleProvider client) {
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().getLeaseList(url), callback, client);
    }

    public void requestLeaseDetail(String json, Context context, ResponseCallback callback, LifecycleProvider client) {
        // addCommonParams() runs before params are filled, on every request that uses params.
        addCommonParams();


        // The argument is stored as a string value, so fastjson quotes it: passing 42 puts
        // "id":"42" in the payload.
        params.put("id", json);

        // The local params shadows the field, so this.params names the map. The string is built
        // before execute, so clearing the map afterwards cannot change what is sent.
        String params = JSON.toJSONString(this.params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().getLeaseDetail(params), callback, client);
        // Without this clear the next request would carry these keys, for example a leftover
        // action or id.
        this.params.clear();
    }


    public void requestWantedList(Context context, String url, ResponseCallback callback, LifecycleProvider client) {
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().getWantedList(url), callback, client);
    }


    public void requestLeaseRefresh(String paramIdJSON, Context context, ResponseCallback callback, LifecycleProvider client) {
        addCommonParams();

        params.put("param_id", paramIdJSON);
        // action tells the shared refresh endpoint which kind of post to act on;
        // requestWantedRefresh sends wanted to the same endpoint.
        params.put("action", "lease");

        String params = JSON.toJSONString(this.params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().refreshRelease(params), callback, client);
        this.params.clear();
    }

    /**<hr/>
     * 上架
     */
    public void requestLeaseSoldUp(String paramIdJSON, Context context, ResponseCallback callback, LifecycleProvider client) {
        addCommonParams();

        params.put("param_id", paramIdJSON);
        // Lease sold-up, sold-out and delete send the same payload; only the endpoint differs.
        params.put("action", "lease");

        String params = JSON.toJSONString(this.params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().markReleaseSoldUp(params), callback, client);
        this.params.clear();
    }

    /**<hr/>
     * 下架
     */
    public void requestLeaseSoldOut(String paramIdJSON, Context context, ResponseCallback callback, LifecycleProvider client) {
        addCommonParams();

        params.put("param_id", paramIdJSON);
        params.put("action", "lease");

        String params = JSON.toJSONString(this.params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().markReleaseSoldOut(params), callback, client);
        this.params.clear();
    }


    /**<hr/>
     * 删除信息
     */
    public void requestLeaseDelete(String paramIdJSON, Context context, ResponseCallback callback, LifecycleProvider client) {
        addCommonParams();

        params.put("param_id", paramIdJSON);
        params.put("action", "lease");

        String params = JSON.toJSONString(this.params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().deleteRelease(params), callback, client);
        this.params.clear();
    }



    /**<hr/>
     * 获取租金类型
     */
    public void requestPriceTypes(Context context, ResponseCallback callback, LifecycleProvider client) {
        addCommonParams();

        params.put("type", "price_type");
        // Takes no arguments, so every call sends the same fields: the price types stored under
        // the leaseout key.
        params.put("keys", "leaseout");

        String params = JSON.toJSONString(this.params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().getLeasePriceTypes(params), callback, client);
        this.params.clear();
    }


    /**
     * Same shape as requestLeaseDetail, but sent to the wanted-detail endpoint.
     */
    public void requestWantedDetail(String json, Context context, ResponseCallback callback, LifecycleProvider client) {
        addCommonParams();


        params.put("id", json);

        String params = JSON.toJSONString(this.params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().getWantedDetail(params), callback, client);
        this.params.clear();
    }


    /**<hr/>
     * 刷新信息
     */
    public void requestWantedRefresh(String paramIdJSON, Context context, ResponseCallback callback, LifecycleProvider client) {
        addCommonParams();

        params.put("param_id", paramIdJSON);
        // Paired with requestLeaseRefresh, which sends the same param_id shape with action lease.
        params.put("action", "wanted");

        String params = JSON.toJSONString(this.params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().refreshRelease(params), callback, client);
        this.params.clear();
    }


    public void requestWantedSoldUp(String paramIdJSON, Context context, ResponseCallback callback, LifecycleProvider client) {
        addCommonParams();


        params.put("param_id", paramIdJSON);
        params.put("action", "wanted");

        String params = JSON.toJSONString(this.params);
        // Shares the soldup endpoint with requestLeaseSoldUp; only the action value distinguishes
        // them.
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().markReleaseSoldUp(params), callback, client);
        this.params.clear();
    }

    public void requestWantedSoldOut(String paramIdJSON, Context context, ResponseCallback callback, LifecycleProvider client) {
        addCommonParams();

        params.put("param_id", paramIdJSON);
        params.put("action", "wanted");

        String params = JSON.toJSONString(this.params);
        // Shares the soldout endpoint with requestLeaseSoldOut; action "wanted" tells them apart.
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().markReleaseSoldOut(params), callback, client);
        this.params.clear();
    }


    /**
     * Builds the same payload as requestWantedSoldUp and requestWantedSoldOut; only the endpoint
     * called differs.
     */
    public void requestWantedDelete(String paramIdJSON, Context context, ResponseCallback callback, LifecycleProvider client) {
        addCommonParams();

        params.put("param_id", paramIdJSON);
        params.put("action", "wanted");

        String params = JSON.toJSONString(this.params);
        // Shares the delinformation endpoint with requestLeaseDelete.
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().deleteRelease(params), callback, client);
        this.params.clear();
    }

}
