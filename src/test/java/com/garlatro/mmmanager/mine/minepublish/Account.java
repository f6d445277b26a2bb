package com.garlatro.mmmanager.mine.minepublish;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.host.Host;
import com.garlatro.mmmanager.model.response.LoginResponse;
import com.garlatro.mmmanager.util.LoginHelper;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

import stubserver.StubServer;

/** A user of the backend stand-in, registered and logged in as the app stores a login; posts through the server's API. */
public final class Account {
    public final String uid;
    public final String token;

    private Account(String uid, String token) {
        this.uid = uid;
        this.token = token;
    }

    /** Registers the number with the server's SMS code; with {@code asApp} the app keeps this login. */
    public static Account register(String mobile, boolean asApp) throws Exception {
        call("app/v1/appaction/sendmcode", "{\"mobile\":\"" + mobile + "\"}");
        JsonObject data = call("app/v1/regist/toregist", "{\"mobile\":\"" + mobile + "\",\"pwd\":\"secret1\",\"mcode\":\""
                + StubServer.lastCode(mobile) + "\"}").getAsJsonObject("data");
        if (asApp) {
            LoginHelper.saveLoginResponse(MMApplication.getAppContext(), new Gson().fromJson(data, LoginResponse.class));
        }
        return new Account(data.get("uid").getAsString(), data.get("token").getAsString());
    }

    /** Calls the server as this user; answers the envelope's data. */
    public JsonObject send(String path, String json) throws Exception {
        JsonObject o = new JsonParser().parse(json).getAsJsonObject();
        o.addProperty("uid", uid);
        o.addProperty("token", token);
        JsonObject answer = call(path, o.toString());
        return answer.get("data").isJsonObject() ? answer.getAsJsonObject("data") : answer;
    }

    /** Taps the first shown text under {@code root} (where its row or button takes the tap) and lets the work settle. */
    public static void tap(View root, String text) {
        View v = find(root, text);
        if (v == null) {
            throw new AssertionError("nothing shows " + text);
        }
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        Host.settle();
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View hit = find(((ViewGroup) v).getChildAt(i), text);
            if (hit != null) {
                return hit;
            }
        }
        return null;
    }

    private static JsonObject call(String path, String json) throws Exception {
        String base = System.getProperty("mmmanager.baseUrl", "http://127.0.0.1:18080/");
        HttpURLConnection c = (HttpURLConnection) new URL(base + path + "?jsondata=" + URLEncoder.encode(json, "UTF-8")).openConnection();
        c.setRequestMethod("POST");
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
             Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return new JsonParser().parse(s.next()).getAsJsonObject();
        }
    }
}
