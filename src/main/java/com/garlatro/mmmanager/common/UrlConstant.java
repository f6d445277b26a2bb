package com.garlatro.mmmanager.common;

import java.net.URI;

/**
 * Addresses of the backend. Everything derives from one setting, the Java system property
 * "mmmanager.baseUrl" (default http://127.0.0.1:18080/), read when this class is loaded.
 */
public class UrlConstant {
    public static final String BASE_URL_PROPERTY = "mmmanager.baseUrl";
    private static final String DEFAULT_BASE_URL = "http://127.0.0.1:18080/";

    /**
     * The backend's base URL, always ending in "/".
     */
    public static String getBaseUrl() {
        String url = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
        return url.endsWith("/") ? url : url + "/";
    }

    /** Base URL without the trailing "/", for callers that append "/path". */
    public static final String LOCAL_CALLBACK = getBaseUrl().substring(0, getBaseUrl().length() - 1);
    /** host[:port] of the backend, as the object store callback expects it. */
    public static final String ALIYUN_CALL_BACK_HOST = URI.create(getBaseUrl()).getRawAuthority();

    /** Prefix of image paths the backend returns for users, posts and news. */
    public static final String BASE_IMAGE_URL = getBaseUrl() + "images/";
    /** Bucket uploaded media goes to. */
    public static final String ALIYUN_BUCKET_NAME = "mmmanager";
    /** Prefix of object keys in the bucket (device, account and machine pictures). */
    public static final String ALIYUN_IMAGE_URL = getBaseUrl() + "oss/" + ALIYUN_BUCKET_NAME + "/";
    /** Prefix of freshly uploaded object keys (paths starting with "app"). */
    public static final String ALIYUN_REQUEST_URL = ALIYUN_IMAGE_URL;

    /** Avatar shown when a user has none. */
    public static final String URL_DEFAULT_ICON = BASE_IMAGE_URL + "default_icon.png";
    /** Picture attached to shared posts. */
    public static final String BUYCARS_CONTENT_IMG_URL = BASE_IMAGE_URL + "share_logo.png";

    /** Invite pages; callers append "?uid=...". */
    public static final String INVITE_H5_FRIENDS = getBaseUrl() + "h5/invite/friends";
    public static final String INVITE_H5_SHARE = getBaseUrl() + "h5/invite/share";
}
