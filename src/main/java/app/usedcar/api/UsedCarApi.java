/*
 * Sends used-car requests through the shared request manager. Each method serializes its
 * parameters to JSON and hands the matching Retrofit call to the manager, together with the
 * caller's callback and lifecycle provider. The id-based calls reuse the inherited params map:
 * they add the common params, put their own keys, serialize, execute and then clear the map.
 * filter and addPhotos instead serialize the request object they are given and leave params
 * untouched. A single lazily created instance is shared through getInstance.
 */
package app.usedcar.api;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.garlatro.mmmanager.filter.entity.FilterRequest;
import com.garlatro.mmmanager.usedcar.sell.entity.AddPhotoRequest;
import com.garlatro.netlib.LifecycleProvider;
import com.garlatro.netlib.RequestManager;
import com.garlatro.netlib.ResponseCallback;

import api.BaseRequest2;
import api.RetrofitClient;

public class UsedCarApi extends BaseRequest2 {
    public static UsedCarApi getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Holder idiom: INSTANCE is created the first time getInstance touches SingletonHolder, and
     * class initialization makes that creation happen once.
     */
    private static class SingletonHolder {
        private static UsedCarApi INSTANCE = new UsedCarApi();
    }

    public void queryById(Context context, String id, ResponseCallback callback,
                          LifecycleProvider netClient) {
        // The call's own keys are put after the common ones, so on a shared key the call's value
        // wins.
        addCommonParams();
        params.put("id", id);
        // The JSON string is taken before execute, so the request keeps its own copy of the
        // parameters even though params is cleared afterwards.
        String json = JSON.toJSONString(params);
        RequestManager.getInstance().execute(context,
                RetrofitClient.getApi().getSellCarDetail(json), callback, netClient);
        // Clearing leaves the map empty for the next id-based call; without it, keys from this
        // call would leak into the next request.
        params.clear();
    }

    public void filter(Context context, FilterRequest req,
                       final ResponseCallback callback,
                       LifecycleProvider netClient) {
        // Serializes only the filter's map; unlike the id-based calls, no common params are added.
        String json = JSON.toJSONString(req.getMap());
        RequestManager.getInstance().execute(context,
                RetrofitClient.getApi().getSellCarList(json), callback, netClient);
    }

    public void removeSellCarFavorite(Context context, String id,
                                      ResponseCallback callback, LifecycleProvider netClient) {
        addCommonParams();
        params.put("id", id);
        RequestManager.getInstance().execute(context,
                RetrofitClient.getApi().removeSellCarFavorite(JSON.toJSONString(params)), callback, netClient);
        params.clear();
    }

    public void addSellCarFavorite(Context mContext, String id,
                                   ResponseCallback callback,
                                   LifecycleProvider netClient) {
        addCommonParams();
        params.put("id", id);
        String json = JSON.toJSONString(params);
        RequestManager.getInstance().execute(mContext,
                RetrofitClient.getApi().addSellCarFavorite(json), callback, netClient);
        params.clear();
    }

    public void addPhotos(Context context, AddPhotoRequest req,
                          ResponseCallback callback, LifecycleProvider netClient) {
        // The whole request object is serialized, again without the common params.
        String json = JSON.toJSONString(req);
        RequestManager.getInstance().execute(context,
                RetrofitClient.getApi().addEquipmentV190(json), callback, netClient);
    }

    public void updatePrice(Context mContext, String id, String price,
                            ResponseCallback callback, LifecycleProvider netClient) {
        addCommonParams();
        params.put("id", id);
        // price is sent as the given string; no format check happens here.
        params.put("price", price);
        String json = JSON.toJSONString(params);
        RequestManager.getInstance().execute(mContext,
                RetrofitClient.getApi().editSellCarPrice(json), callback, netClient);
        params.clear();
    }

    /**
     * 撤回审核
     */
    public void withdraw(Context mContext, String id,
                         ResponseCallback callback, LifecycleProvider netClient) {
        addCommonParams();
        params.put("id", id);
        String json = JSON.toJSONString(params);
        RequestManager.getInstance().execute(mContext,
                RetrofitClient.getApi().deleteRelease(json), callback, netClient);
        params.clear();
    }

    /**
     * 撤销上架
     */
    public void offShelf(Context mContext, String id,
                         ResponseCallback callback, LifecycleProvider netClient) {
        addCommonParams();
        params.put("id", id);
        String json = JSON.toJSONString(params);
        RequestManager.getInstance().execute(mContext,
                RetrofitClient.getApi().markReleaseSoldOut(json), callback, netClient);
        params.clear();
    }
}
