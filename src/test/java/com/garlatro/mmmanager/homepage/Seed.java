package com.garlatro.mmmanager.homepage;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.model.response.LoginResponse;
import com.garlatro.mmmanager.util.LoginHelper;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import stubserver.StubServer;

/** What other parts' screens would have sent, posted to the backend stand-in over its HTTP API. */
public final class Seed {
    private static int next = (int) (System.nanoTime() % 100000);

    private Seed() {
    }

    /** Answer data of one call; the values go as the app sends them, in "jsondata". */
    public static JsonObject call(String path, JsonObject q) throws Exception {
        String base = System.getProperty("mmmanager.baseUrl", "http://127.0.0.1:18080/");
        HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
        c.setDoOutput(true);
        try (OutputStream o = c.getOutputStream()) {
            o.write(("jsondata=" + URLEncoder.encode(q.toString(), "UTF-8")).getBytes("UTF-8"));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            for (int b; (b = in.read()) >= 0; ) {
                out.write(b);
            }
        }
        JsonObject answer = new Gson().fromJson(out.toString("UTF-8"), JsonObject.class);
        if (answer.get("status").getAsInt() != 200) {
            throw new IllegalStateException(path + ": " + answer);
        }
        return answer.getAsJsonObject("data");
    }

    /** A new account (SMS code as the server issues it); its session values for later calls. */
    public static JsonObject account() throws Exception {
        String mobile = "139" + String.format("%08d", next++);
        JsonObject q = new JsonObject();
        q.addProperty("mobile", mobile);
        call("app/v1/appaction/sendmcode", q);
        q.addProperty("mcode", StubServer.lastCode(mobile));
        q.addProperty("pwd", "secret1");
        JsonObject u = call("app/v1/regist/toregist", q);
        u.addProperty("mobile", mobile);
        return u;
    }

    /** Logs the app in as that account, the way its login screens store an answer. */
    public static void logIn(JsonObject account) {
        LoginHelper.saveLoginResponse(MMApplication.getInstance(), new Gson().fromJson(account, LoginResponse.class));
    }

    /** The phone is on Wi-Fi (several lists open a detail only then) and lets the app locate it. */
    public static void phoneReady() {
        Shadows.shadowOf(MMApplication.getInstance()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        ConnectivityManager cm = (ConnectivityManager) MMApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        Shadows.shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** Publishes a posting of that path segment (lease, wanted, recruit, sellcars...) as the account; its id. */
    public static String post(JsonObject account, String segment, String... keyValues) throws Exception {
        JsonObject q = new JsonObject();
        q.addProperty("uid", account.get("uid").getAsString());
        q.addProperty("token", account.get("token").getAsString());
        for (int i = 0; i < keyValues.length; i += 2) {
            q.addProperty(keyValues[i], keyValues[i + 1]);
        }
        return call("app/v1/" + segment + "/release", q).get("id").getAsString();
    }
}
