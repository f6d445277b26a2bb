/*
 * Lazily builds one shared OSS client and hands it out through a synchronized getInstance. The
 * client uses a plain-text access key credential provider, 15-second connection and socket
 * timeouts, up to 10 concurrent requests, two retries, SDK logging, and no HTTP DNS, and it sends
 * requests through an HTTP proxy at the backend's host and port. release drops both the client and
 * the instance, so the next getInstance call builds a fresh client.
 */
package com.garlatro.mmmanager.view;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.garlatro.mmmanager.app.MMApplication;

public final class OssClientHolder {
    private static final String ACCESS_KEY_ID = "YOUR_ACCESS_KEY_ID";
    private static final String ACCESS_KEY_SECRET = "YOUR_ACCESS_KEY_SECRET";
    private static final String OSS_ENDPOINT = "http://oss-cn-beijing.aliyuncs.com";

    private static OssClientHolder instance;
    public OSS client;

    private OssClientHolder() {
        OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(ACCESS_KEY_ID, ACCESS_KEY_SECRET);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(10); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数
        // The object store is reached through the backend's address (UrlConstant), which stands in for it.
        java.net.URI backend = java.net.URI.create(com.garlatro.mmmanager.common.UrlConstant.getBaseUrl());
        conf.setProxyHost(backend.getHost());
        // URI.getPort returns -1 when the base URL names no explicit port, and that value is
        // passed on unchanged.
        conf.setProxyPort(backend.getPort());
        conf.setHttpDnsEnable(false);
        OSSLog.enableLog();
        client = new OSSClient(MMApplication.getContext(), OSS_ENDPOINT, credentialProvider, conf);
    }

    public synchronized static OssClientHolder getInstance() {
        if (instance == null) {
            instance = new OssClientHolder();
        }
        return instance;
    }

    public void release() {
        client = null;
        instance = null;
    }
}
