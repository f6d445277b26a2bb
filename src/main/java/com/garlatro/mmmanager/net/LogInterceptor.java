/*
 * Logs each request's path, its decoded query and the response body as UTF-8 text, then returns
 * the response rebuilt from the bytes it read.
 */
package com.garlatro.mmmanager.net;

import com.garlatro.mmmanager.util.DebugLog;

import java.io.IOException;
import java.net.URLDecoder;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 请求信息的拦截器，打印日志
 */

public class LogInterceptor implements Interceptor {

    /**
     * Keeps the two log lines of one call together when several calls finish at once.
     */
    private final Object mLock = new Object();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String urlParams = request.url().toString();
        String urlParam = "";
        if(urlParams.contains("?")){
          // Only the text between the first and second question mark is kept, e.g. p?x=%20y gives
          // path p and query "x= y".
          String [] params =  urlParams.split("[?]", -1);
           urlParams = params[0];
            urlParam = URLDecoder.decode(params[1],"UTF-8");
        }

        long t1 = System.currentTimeMillis();
        Response response = chain.proceed(request);
        long t2 = System.currentTimeMillis();

        MediaType mediaType = response.body().contentType();
        // Reading consumes the body, so the response is rebuilt below from these bytes and content
        // type.
        byte[] bodyBytes = response.body().bytes();
        String content = new String(bodyBytes, "UTF-8");
        //打印请求信息

        synchronized (mLock) {
            DebugLog.i("url= " + urlParams + "?" + urlParam);
            DebugLog.i("response body: " + content);
        }

        return response.newBuilder()
                .body(ResponseBody.create(mediaType, bodyBytes))
                .build();
    }
}
