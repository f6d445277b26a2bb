/*
 * Builds, once per process, the Retrofit service proxy that every request method uses: an
 * OkHttpClient with 5 s connect and 15 s read timeouts, an on-disk HTTP cache and a logging
 * interceptor, wrapped by Retrofit with the app's base URL and a Gson converter.
 */
package com.garlatro.mmmanager.net;

import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.common.UrlConstant;
import com.garlatro.mmmanager.util.GsonUtil;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitConnection {

    private IRetrofit IRetrofitImpl;

    private RetrofitConnection() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(5, TimeUnit.SECONDS);
        builder.readTimeout(15,TimeUnit.SECONDS);
        //设置缓存
        File filesDir = MMApplication. getAppContext().getCacheDir();
        // MMApplication's context must exist before the first getIRetrofitImpl call, because the
        // cache lives in an http folder inside the app cache directory.
        File httpCacheDir = new File(filesDir, "http");
        // 10 * 1024 * 1024 = 10,485,760 bytes, the cache's upper bound.
        int maxSize = 10 * 1024 * 1024;//10MB的缓存大小
        Cache cache = new Cache(httpCacheDir, maxSize);
        builder.cache(cache);
        //okhttp 拦截器
        builder.addInterceptor(new LogInterceptor());//添加打印拦截器
        //创建一个okhttpClient实例
        OkHttpClient okHttpClient = builder.build();

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.client(okHttpClient);
        retrofitBuilder.baseUrl(UrlConstant.getBaseUrl());
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(GsonUtil.getInstance()));
        Retrofit retrofit = retrofitBuilder.build();
        IRetrofitImpl = retrofit.create(IRetrofit.class);
    }

    private static class Holder {
        /**
         * Built on first access to Holder, so the client, cache and proxy are created lazily and
         * only once.
         */
        private static RetrofitConnection instance = new RetrofitConnection();
    }

    public synchronized static IRetrofit getIRetrofitImpl() {
        return Holder.instance.IRetrofitImpl;
    }
}
