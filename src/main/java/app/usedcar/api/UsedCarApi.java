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

    private static class SingletonHolder {
        private static UsedCarApi INSTANCE = new UsedCarApi();
    }

    public void queryById(Context context, String id, ResponseCallback callback,
                          LifecycleProvider netClient) {
        initParams();
        params.put("id", id);
        String json = JSON.toJSONString(params);
        RequestManager.getInstance().execute(context,
                RetrofitClient.getApi().queryById(json), callback, netClient);
        params.clear();
    }

    public void filter(Context context, FilterRequest req,
                       final ResponseCallback callback,
                       LifecycleProvider netClient) {
        String json = JSON.toJSONString(req.getMap());
        RequestManager.getInstance().execute(context,
                RetrofitClient.getApi().filter(json), callback, netClient);
    }

    public void deleteById(Context context, String id,
                           ResponseCallback callback, LifecycleProvider netClient) {
        RequestManager.getInstance().execute(context,
                RetrofitClient.getApi().deleteById(id), callback, netClient);
    }

    public void queryStatus(Context mContext, String id,
                            ResponseCallback callback,
                            LifecycleProvider netClient) {
        initParams();
        params.put("id", id);
        String json = JSON.toJSONString(params);
        RequestManager.getInstance().execute(mContext,
                RetrofitClient.getApi().queryStatus(json), callback, netClient);
        params.clear();
    }

    public void addPhotos(Context context, AddPhotoRequest req,
                          ResponseCallback callback, LifecycleProvider netClient) {
        String json = JSON.toJSONString(req);
        RequestManager.getInstance().execute(context,
                RetrofitClient.getApi().addPhotos(json), callback, netClient);
    }

    public void updatePrice(Context mContext, String id, String price,
                            ResponseCallback callback, LifecycleProvider netClient) {
        initParams();
        params.put("id", id);
        params.put("price", price);
        String json = JSON.toJSONString(params);
        RequestManager.getInstance().execute(mContext,
                RetrofitClient.getApi().updatePrice(json), callback, netClient);
        params.clear();
    }

    /**
     * 撤回审核
     */
    public void withdraw(Context mContext, String id,
                         ResponseCallback callback, LifecycleProvider netClient) {
        initParams();
        params.put("id", id);
        String json = JSON.toJSONString(params);
        RequestManager.getInstance().execute(mContext,
                RetrofitClient.getApi().withdraw(json), callback, netClient);
        params.clear();
    }

    /**
     * 撤销上架
     */
    public void offShelf(Context mContext, String id,
                         ResponseCallback callback, LifecycleProvider netClient) {
        initParams();
        params.put("id", id);
        String json = JSON.toJSONString(params);
        RequestManager.getInstance().execute(mContext,
                RetrofitClient.getApi().offShelf(json), callback, netClient);
        params.clear();
    }
}
