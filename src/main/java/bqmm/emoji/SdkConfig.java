/*
 * Holds process-wide SDK settings in static fields: the API client, user credentials, device info,
 * locale and push token. One of two init methods builds the API client against a base URL fixed at
 * class load from UrlConstant plus "api". The other fields use plain setters and getters, except
 * the few setters noted below, which do more than store a value.
 */
package bqmm.emoji;

import app.config.StringsProvider;
import com.garlatro.mmmanager.common.UrlConstant;

import com.ixdetec.bqmmplugin.rc.sop.api.client.ApiClient;

/**
 * SDK的配置项
 */
public class SdkConfig {

    /**
     * Computed once when the class initializes, so a later change to UrlConstant's base URL does
     * not reach it.
     */
    private static String apiBaseUrl = UrlConstant.getBaseUrl() + "api";

    /**
     * Null until initWithCredentials or initWithDevice runs; getApiClient returns it as is.
     */
    private static ApiClient apiClient;

    private static String userId;
    private static String accessToken;
    private static String userAgent;
    private static String language;
    private static String region;

    private static String deviceId;
    private static String channel;

    private static String appKey;
    private static String appSecret;

    private static String pushToken;


    public static ApiClient getApiClient(){
        return apiClient;
    }

    /**
     * 使用 appKey 和 appSecret 初始化
     */
    public static void initWithCredentials(String appKey, String appSecret){
        // The client receives the arguments directly, so storing the key and secret afterwards
        // does not affect it.
        apiClient = new ApiClient(apiBaseUrl, appKey, appSecret);
        setAppKey(appKey);
        setAppSecret(appSecret);
    }

    /**
     * 使用设备ID和渠道初始化
     * @param di
     * @param channel
     */
    public static void initWithDevice(String di, String channel){
        // Uses whatever appKey was stored earlier, null if none, with an empty secret, and leaves
        // the stored appSecret unchanged. Calling this after initWithCredentials replaces that
        // client.
        apiClient = new ApiClient(apiBaseUrl, appKey, "");
        setDeviceId(di);
        setChannel(channel);
    }

    public static void setUserId(String userId) {
        SdkConfig.userId = userId;
    }

    public static String getUserId() {
        return SdkConfig.userId;
    }

    public static void setAccessToken(String accessToken) {
        SdkConfig.accessToken = accessToken;
    }

    public static void setUserAgent(String userAgent) {
        // Prefixes "Android" with no separator, so "5.1" is stored as "Android5.1", and
        // getUserAgent returns the prefixed form.
        SdkConfig.userAgent = "Android" + userAgent;
    }

    public static String getAccessToken() {
        return SdkConfig.accessToken;
    }

    public static String getUserAgent() {
        return SdkConfig.userAgent;
    }

    public static String getLanguage() {
        return SdkConfig.language;
    }

    public static void setLanguage(String language) {
        SdkConfig.language = language;
    }

    public static String getRegion() {
        return SdkConfig.region;
    }

    public static void setRegion(String region) {
        SdkConfig.region = region;
        // After storing the region, also recomputes StringsProvider.current by calling
        // selectStrings.
        StringsProvider.current = StringsProvider.selectStrings();
    }

    public static String getDeviceId() {
        return SdkConfig.deviceId;
    }

    public static void setDeviceId(String deviceId) {
        SdkConfig.deviceId = deviceId;
    }

    public static String getChannel() {
        return SdkConfig.channel;
    }

    public static void setChannel(String channel) {
        SdkConfig.channel = channel;
    }

    public static String getAppKey() {
        return SdkConfig.appKey;
    }

    public static void setAppKey(String appKey) {
        SdkConfig.appKey = appKey;

    }

    public static String getAppSecret() {
        return SdkConfig.appSecret;
    }

    public static void setAppSecret(String appSecret) {
        SdkConfig.appSecret = appSecret;
    }


    /**
     * 设置推送的token值
     * @param token
     */
    public static void setPushToken(String token){
        pushToken = token;
    }

    public static String getPushToken(){
        return pushToken;
    }
}
