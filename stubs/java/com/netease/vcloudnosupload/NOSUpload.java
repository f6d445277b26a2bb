/*
 * Stand-in for the NetEase vcloud NOS upload SDK (com.netease.vcloudnosupload.NOSUpload): not the
 * vendor's code. No NetEase storage exists here: fileUploadInit and putFileByHttp report failure
 * ("not available", code 503). Upload contexts (for resuming a file) are kept in memory.
 */
package com.netease.vcloudnosupload;

import android.content.Context;

import com.netease.cloud.nos.android.core.CallRet;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class NOSUpload {
    static final int NOT_AVAILABLE = 503;
    static final String NOT_AVAILABLE_TEXT = "NOS upload is not available";

    private static NOSUpload instance;

    public static class Config {
        public String appKey;
        public String accid;
        public String token;
    }

    /** The handle of a running upload. */
    public static class UploadExecutor {
        private volatile boolean cancelled;

        public void cancel() {
            cancelled = true;
        }

        /** Waits until the upload has ended; the stand-in's uploads end before they are returned. */
        public void join() throws InterruptedException {
        }
    }

    private final Map<String, String> uploadContexts = new HashMap<>();
    private Config config;
    private AcceleratorConfig acceConfig;

    public static synchronized NOSUpload getInstace(Context context) {
        if (instance == null) {
            instance = new NOSUpload();
        }
        return instance;
    }

    public void setConfig(Config config) {
        this.config = config;
    }

    public void setAcceConfig(AcceleratorConfig acceConfig) {
        this.acceConfig = acceConfig;
    }

    public synchronized String getUploadContext(File file) {
        return uploadContexts.get(file.getAbsolutePath());
    }

    public synchronized void setUploadContext(File file, String uploadContext) {
        uploadContexts.put(file.getAbsolutePath(), uploadContext);
    }

    public void fileUploadInit(String filePath, String fileName, int presetA, int presetB, String callbackUrl,
                               String description, int watermark, String extra,
                               NOSUploadHandler.UploadInitCallback callback) {
        if (callback == null) {
            return;
        }
        if (filePath == null || !new File(filePath).isFile()) {
            callback.onFail(NOT_AVAILABLE, "no such file: " + filePath);
            return;
        }
        callback.onFail(NOT_AVAILABLE, NOT_AVAILABLE_TEXT);
    }

    public UploadExecutor putFileByHttp(File file, String uploadContext, String first, String second, String third,
                                        NOSUploadHandler.UploadCallback callback) {
        UploadExecutor executor = new UploadExecutor();
        if (callback != null) {
            callback.onFailure(new CallRet(NOT_AVAILABLE, null));
        }
        return executor;
    }
}
