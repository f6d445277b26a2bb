/*
 * Sends the job-application detail request through the shared request manager, from one lazily
 * created instance whose inherited params map is filled, serialized to JSON and emptied on each
 * call.
 */
package api;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.garlatro.mmmanager.net.RetrofitConnection;
import com.garlatro.netlib.LifecycleProvider;
import com.garlatro.netlib.RequestManager;
import com.garlatro.netlib.ResponseCallback;

/**
 * Requests of the "my job applications" screens.
 */
public class ApiManager extends BaseRequest2 {

    private static class InstanceHolder {
        private static ApiManager instance = new ApiManager();
    }

    public static ApiManager getInstance() {
        return InstanceHolder.instance;
    }

    /** 求职详情 */
    public void getJobDetail(String applyId, Context context, ResponseCallback callback, LifecycleProvider provider) {
        // Clearing both before and after the JSON snapshot keeps the keys of any earlier or later
        // request out of this body.
        params.clear();
        addCommonParams();
        params.put("id", applyId);
        String data = JSON.toJSONString(params);
        params.clear();
        RequestManager.getInstance().execute(context, RetrofitConnection.getIRetrofitImpl().getJobById(data), callback, provider);
    }
}
