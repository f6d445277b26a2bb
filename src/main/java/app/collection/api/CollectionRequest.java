/*
 * Builds and sends the favorites requests through one shared instance. Each method adds the common
 * parameters and its own fields to the inherited params map, serializes the map to a JSON string
 * with fastjson, and hands the call to RequestManager with the callback and lifecycle provider. It
 * then clears the map. All calls share that one map, so each must finish building and serializing
 * it before the next call starts.
 */
package app.collection.api;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.garlatro.netlib.LifecycleProvider;
import com.garlatro.netlib.RequestManager;
import com.garlatro.netlib.ResponseCallback;

import api.BaseRequest2;
import api.RetrofitClient;

import java.util.List;

public class CollectionRequest extends BaseRequest2 {

    /**
     * Lazy singleton: the holder class is loaded and the instance created on the first call, and
     * JVM class initialization ensures only one instance is built.
     */
    public static CollectionRequest getInstance(){
        return InstanceHolder.instance;
    }

    private static class InstanceHolder{
        private static CollectionRequest instance = new CollectionRequest();
    }

    /**
     * ids goes into the body as a JSON array, e.g. ["3","7"] for two ids, next to the action
     * string and the common parameters.
     */
    public void cancelFavorite(Context context, String action, List<String> ids,
            ResponseCallback callback, LifecycleProvider netClient){
        addCommonParams();
        params.put("action", action);
        params.put("ids", ids);
        // The body string is built before execute, so clearing params afterwards does not change
        // what is sent.
        String contentBody = JSON.toJSONString(params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().cancelFavorite(contentBody),
                callback, netClient);
        params.clear();
    }

    /**
     * p goes into the body as an integer beside action. Clearing first drops any keys left from an
     * earlier call before the common parameters are added.
     */
    public void getBuyFavorites(Context context, String action, int p,
                             ResponseCallback callback, LifecycleProvider netClient){
        params.clear();
        addCommonParams();
        params.put("action", action);
        params.put("p", p);
        String contentBody = JSON.toJSONString(params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().getBuyFavorites(contentBody),
                callback, netClient);
        params.clear();
    }

    public void getLeaseFavorites(Context context, String action, int p,
                               ResponseCallback callback, LifecycleProvider netClient){
        params.clear();
        addCommonParams();
        params.put("action", action);
        params.put("p", p);
        String contentBody = JSON.toJSONString(params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().getLeaseFavorites(contentBody),
                callback, netClient);
        params.clear();
    }

    public void getWantedFavorites(Context context, String action, int p,
                               ResponseCallback callback, LifecycleProvider netClient){
        params.clear();
        addCommonParams();
        params.put("action", action);
        params.put("p", p);
        String contentBody = JSON.toJSONString(params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().getWantedFavorites(contentBody),
                callback, netClient);
        params.clear();
    }

    public void getRecruitFavorites(Context context, String action, int p,
                                 ResponseCallback callback, LifecycleProvider netClient){
        addCommonParams();
        params.put("action", action);
        params.put("p", p);
        String contentBody = JSON.toJSONString(params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().getRecruitFavorites(contentBody),
                callback, netClient);
        params.clear();
    }

}
