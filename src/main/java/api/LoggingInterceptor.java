/*
 * OkHttp interceptor that logs each call's URL, its decoded query string and the full response
 * body, then returns a rebuilt response. Reading the body consumes it, so the bytes are kept and
 * wrapped in a new ResponseBody with the original content type. Later consumers can still read
 * that body.
 */
package api;

import com.garlatro.mmmanager.util.DebugLog;

import java.io.IOException;
import java.net.URLDecoder;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 记录请求地址和响应内容
 */
public class LoggingInterceptor implements Interceptor {

    /**
     * Keeps the two log lines of one call next to each other when calls run at the same time.
     */
    private final Object lock = new Object();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request interceptedRequest = chain.request();
        String url = interceptedRequest.url().toString();

        String params = "";

        if (url.contains("?")) {
            String[] strings = url.split("[?]", -1);
            url = strings[0];
            params = URLDecoder.decode(strings[1], "UTF-8");
        }

        long startTime = System.currentTimeMillis();

        Response response = chain.proceed(interceptedRequest);
        final long receivedResponseAtMillis = System.currentTimeMillis();

        MediaType mediaType = response.body().contentType();
        // Loads the entire body into memory, and this one read consumes the original stream.
        byte[] bodyBytes = response.body().bytes();
        String content = new String(bodyBytes, "UTF-8");

        synchronized (lock) {
            DebugLog.logInfo("url= " + url + "?" + params);
            DebugLog.logInfo("response body: " + content);
        }
        return response.newBuilder()
                .body(ResponseBody.create(mediaType, bodyBytes))
                .build();
    }
}
