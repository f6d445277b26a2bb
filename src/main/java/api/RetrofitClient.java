/*
 * Builds the app's one Retrofit ApiService. It uses an OkHttpClient with fixed timeouts,
 * connection retry, a disk cache and the logging interceptor. The base URL comes from UrlConstant,
 * and decoding uses ParamsUtil's Gson. The holder class delays construction until getApi is first
 * called, so the application context must be available by then.
 */
package api;

import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.common.UrlConstant;
import com.garlatro.mmmanager.util.ParamsUtil;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    private ApiService api;

    /**
     * Class loading makes the holder's creation happen once, even with concurrent first calls.
     */
    public static synchronized ApiService getApi(){ return SingletonHolder.instance.api; }

    private RetrofitClient(){
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        //超时时间设置 单位：秒
        builder.connectTimeout(60, TimeUnit.SECONDS);
        // Writes time out after 5 s and reads after 15 s, while connects may take up to 60 s.
        builder.writeTimeout(5, TimeUnit.SECONDS);
        builder.readTimeout(15, TimeUnit.SECONDS);
        builder.retryOnConnectionFailure(true);


        //缓存的设置，指定缓存路径
        //构造函数参数：缓存数据存放路径，缓存大小
        File cacheDirFile = new File(MMApplication.getContext().getCacheDir(), "http");
        // 10 * 1024 * 1024 = 10485760 bytes of cache under the app cache dir's "http" folder.
        Cache cache = new Cache(cacheDirFile, 10 * 1024 * 1024);
        builder.cache(cache);

        //设置拦截器 统一处理一些事务
        LoggingInterceptor loggingInterceptor = new LoggingInterceptor();
        builder.addInterceptor(loggingInterceptor);

        //设置请求，利用builder创建出OkHttpClient对象
        OkHttpClient client = builder.build();

        //通过Retrofit设置服务器主机地址，同时赋予okhttpclient
        Retrofit.Builder builderRetrofit = new Retrofit.Builder();
        builderRetrofit.client(client);
        builderRetrofit.baseUrl(UrlConstant.getBaseUrl());
        //数据解析工具GSon
        builderRetrofit.addConverterFactory(GsonConverterFactory.create(ParamsUtil.getGson()));
        // Retrofit creates the ApiService implementation once, here, and every getApi call shares
        // it.
        api = builderRetrofit.build().create(ApiService.class);

    }

    private static class SingletonHolder{
        private static RetrofitClient instance = new RetrofitClient();
    }
}
