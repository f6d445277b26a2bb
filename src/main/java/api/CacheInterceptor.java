package api;

import android.util.Log;

import com.garlatro.mmmanager.util.NetworkUtil;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 设置缓存
 */
public class CacheInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        if (!NetworkUtil.isNetworkConnected()) {
            request = request.newBuilder()
                    .cacheControl(CacheControl.FORCE_CACHE)//无网络时只从缓存中读
                    .build();
            Log.d("Okhttp", "no network");
        }

        // Under FORCE_CACHE with no stored entry, OkHttp answers with a 504 response instead of
        // going to the network.
        Response originalResponse = chain.proceed(request);

        // Connectivity is read again after the call, so the branch follows the state once the
        // response has arrived.
        if (NetworkUtil.isNetworkConnected()) {
            //network
            String cacheControl = request.cacheControl().toString();
            return originalResponse.newBuilder()
                    .header("Cache-Control", cacheControl)
                    .removeHeader("Pragma")
                    .build();
        } else {
            //no network
            // Pragma  只有一个值 no-cache 表示 不使用缓存
            return originalResponse.newBuilder()
                    .header("Cache-Control", "public, only-if-cached, max-stale=2419200")
                    .removeHeader("Pragma")
                    .build();
        }
    }
}
