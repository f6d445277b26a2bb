package com.garlatro.mmmanager.view;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.garlatro.mmmanager.app.MMApplication;

public final class AliYunUploadUtils {
    private static final String accessKeyId = "YOUR_ACCESS_KEY_ID";
    private static final String accessKeySecret = "YOUR_ACCESS_KEY_SECRET";
    /** The object store answers at the backend's address (UrlConstant), by name: for a bare IP the SDK sends PUT //key. */
    private static final String endpoint = com.garlatro.mmmanager.common.UrlConstant.LOCAL_CALLBACK.replace("://127.0.0.1", "://localhost");
    private OSS oss;

    private AliYunUploadUtils() {
        OSSCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(accessKeyId, accessKeySecret);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(10); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数
        OSSLog.enableLog();
        oss = new OSSClient(MMApplication.getAppContext(), endpoint, credentialProvider, conf);
    }

    public static OSS getInstance() {
        return AliToolHolder.instal.oss;
    }

    public static class AliToolHolder {
        private static final AliYunUploadUtils instal = new AliYunUploadUtils();
    }
}
