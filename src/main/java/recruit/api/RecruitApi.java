package recruit.api;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.garlatro.netlib.LifecycleProvider;
import com.garlatro.netlib.RequestManager;
import com.garlatro.netlib.ResponseCallback;

import api.BaseRequest2;
import api.RetrofitClient;

/**
 * Singleton client for the recruit endpoints; each call hands the request to RequestManager with
 * the caller's callback and lifecycle provider.
 */
public class RecruitApi extends BaseRequest2 {

    public static RecruitApi getInstance() {
        return Holder.instance;
    }

    /**
     * 获取求职列表 (the list request's JSON is passed as it is)
     */
    public void getApplyList(String id, Context context, ResponseCallback callback, LifecycleProvider provider) {
        RequestManager.getInstance().execute(context,
                RetrofitClient.getApi()
                        .getApplyList(id),
                callback,
                provider);
    }

    /**
     * 获取招聘详情 (by id)
     */
    public void getRecruitDetail(String id, Context context, ResponseCallback callback, LifecycleProvider provider) {
        // This reuses the shared params map from the base class, so it is filled, serialised to
        // JSON, then cleared; the id is added last and overwrites any "id" set earlier.
        addCommonParams();
        params.put("id", id);
        String json = JSON.toJSONString(params);
        RequestManager.getInstance().execute(context,
                RetrofitClient.getApi().getRecruitDetail(json),
                callback,
                provider);
        // Clearing after execute is safe for this request because the JSON string was already
        // built from the map.
        params.clear();
    }

    /**
     * 获取招聘列表 (the list request's JSON is passed as it is)
     */
    public void getRecruitList(String id, Context context, ResponseCallback callback, LifecycleProvider provider) {
        RequestManager.getInstance().execute(context,
                RetrofitClient.getApi()
                        .getRecruitList(id),
                callback,
                provider);
    }

    /**
     * Holder idiom: the instance is created on first getInstance call, with class loading giving
     * thread safety.
     */
    private static class Holder {
        private static RecruitApi instance = new RecruitApi();
    }

}
