/*
 * Stand-in for the NetEase vcloud NOS upload SDK (com.netease.vcloudnosupload.NOSUpload): not the
 * vendor's code. It talks to the video cloud that the backend stand-in serves (stubserver.VideoCloud)
 * at the backend's setting mmmanager.baseUrl: fileUploadInit registers the file there and hands on the
 * upload's ids (bucket, object, token); putFileByHttp sends the file's bytes to that object and answers
 * the cloud's callback message ({"ret":{"vid":...}}). A refusal is reported with the cloud's code, a
 * lost connection with 503. Both end before they return. Upload contexts (for resuming a file) are kept
 * in memory.
 */
package com.netease.vcloudnosupload;

import android.content.Context;

import com.netease.cloud.nos.android.core.CallRet;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

public class NOSUpload {
    static final int NOT_AVAILABLE = 503;

    private static NOSUpload instance;

    public static class Config {
        public String appKey;
        public String accid;
        public String token;
    }

    /** The handle of a running upload. */
    public static class UploadExecutor {
        private volatile boolean cancelled;

        /**
         * Nothing reads this flag, so unlike the SDK, where cancel stops the running upload, a
         * call here changes nothing and onCanceled is never called.
         */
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

    /**
     * The config is only stored: putFileByHttp still sends 32 KB pieces with fixed 10 s and 30 s
     * time-outs, whereas the SDK tunes its uploads by these settings.
     */
    public void setAcceConfig(AcceleratorConfig acceConfig) {
        this.acceConfig = acceConfig;
    }

    public synchronized String getUploadContext(File file) {
        return uploadContexts.get(file.getAbsolutePath());
    }

    public synchronized void setUploadContext(File file, String uploadContext) {
        uploadContexts.put(file.getAbsolutePath(), uploadContext);
    }

    /**
     * Only the file's name and the account's accid and token are sent; the presets, callback
     * address, description, watermark and extra are ignored here, unlike the SDK, which passes
     * them to the cloud.
     */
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
        try {
            JSONObject answer = post("vcloud/init", "file", new File(filePath).getName(), "accid", config.accid,
                    "token", config.token);
            if (answer.getInt("status") != 200) {
                callback.onFail(answer.getInt("status"), answer.getString("info"));
                return;
            }
            JSONObject ids = answer.getJSONObject("data");
            callback.onSuccess(ids.getString("bucket"), ids.getString("object"), ids.getString("token"));
        } catch (IOException | JSONException e) {
            callback.onFail(NOT_AVAILABLE, e.toString());
        }
    }

    /**
     * The uploadContext argument is ignored and onUploadContextCreate is never called, so an
     * upload always starts from its first byte, unlike the SDK, which can resume a file from its
     * saved context.
     */
    public UploadExecutor putFileByHttp(File file, String uploadContext, String object, String token, String bucket,
                                        NOSUploadHandler.UploadCallback callback) {
        UploadExecutor executor = new UploadExecutor();
        if (callback == null) {
            return executor;
        }
        try {
            HttpURLConnection put = open("vcloud/" + bucket + "/" + object);
            put.setRequestMethod("PUT");
            put.setFixedLengthStreamingMode(file.length());
            try (InputStream in = new FileInputStream(file); OutputStream out = put.getOutputStream()) {
                byte[] chunk = new byte[32 * 1024];
                long sent = 0;
                for (int n; (n = in.read(chunk)) > 0; ) {
                    out.write(chunk, 0, n);
                    callback.onProcess(sent += n, file.length());
                }
            }
            if (put.getResponseCode() != 200) {
                callback.onFailure(new CallRet(put.getResponseCode(), null));
                return executor;
            }
            JSONObject answer = post("vcloud/done", "bucket", bucket, "object", object, "token", token);
            if (answer.getInt("status") != 200) {
                callback.onFailure(new CallRet(answer.getInt("status"), answer.getString("info")));
                return executor;
            }
            callback.onSuccess(new CallRet(200, answer.getJSONObject("data").toString()));
        } catch (IOException | JSONException e) {
            callback.onFailure(new CallRet(NOT_AVAILABLE, e.toString()));
        }
        return executor;
    }

    /** Posts a form to the video cloud; answers its reply ({"status":..,"info":..,"data":..}). */
    private static JSONObject post(String path, String... form) throws IOException, JSONException {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i + 1 < form.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(form[i]).append('=')
                    .append(URLEncoder.encode(form[i + 1] == null ? "" : form[i + 1], "UTF-8"));
        }
        HttpURLConnection c = open(path);
        c.setRequestMethod("POST");
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes("UTF-8"));
        }
        try (Scanner in = new Scanner(c.getInputStream(), "UTF-8")) {
            return new JSONObject(in.useDelimiter("\\A").next());
        }
    }

    private static HttpURLConnection open(String path) throws IOException {
        String base = System.getProperty("mmmanager.baseUrl", "http://127.0.0.1:18080/");
        HttpURLConnection c = (HttpURLConnection) new URL(base + (base.endsWith("/") ? "" : "/") + path).openConnection();
        c.setConnectTimeout(10000);
        c.setReadTimeout(30000);
        c.setDoOutput(true);
        return c;
    }
}
