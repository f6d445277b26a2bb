// Stands in for the BQMM emoji SDK (com.ixdetec.bqmmplugin, no registry serves it): only what the app's copies of its classes call.
package com.ixdetec.bqmmplugin.rc.sop.api.client;

import com.ixdetec.bqmmplugin.rc.sop.api.models.RawResponse;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Connection settings of the BQMM emoji service (base URL and the app's credentials), and the
 * HTTP exchange with it.
 */
public class ApiClient {
    private final String baseUrl;
    private final String appKey;
    private final String appSecret;

    public ApiClient(String baseUrl, String appKey, String appSecret) {
        this.baseUrl = baseUrl;
        this.appKey = appKey;
        this.appSecret = appSecret;
    }

    /**
     * Sends one request (body null for none) and reads the answer: the service's code and message
     * from its JSON body, else the HTTP status.
     */
    RawResponse execute(String method, String path, String contentType, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + path).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(20000);
        connection.setRequestMethod(method);
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", contentType);
            OutputStream out = connection.getOutputStream();
            out.write(body.getBytes("UTF-8"));
            out.close();
        }
        int status = connection.getResponseCode();
        InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; in != null && (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        if (in != null) {
            in.close();
        }
        String text = bytes.toString("UTF-8");
        try {
            JSONObject json = new JSONObject(text);
            return new RawResponse(json.optInt("code", status), json.optString("message"), text);
        } catch (JSONException e) {
            return new RawResponse(status, "HTTP " + status, text);
        }
    }
}
