/*
 * Creates a fresh account on the backend at the base URL and posts form-style requests to it for
 * the tests. signUp asks for an SMS code, reads it back from StubServer, registers, then writes
 * uid and token into the application's LoginInfos and saves them through LoginHelper. While
 * isLogin is true, call adds that uid and token to every request, so signUp must run before device
 * or any other call that needs a user.
 */
package com.garlatro.mmmanager.form;

import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.model.normal.LoginInfos;
import com.garlatro.mmmanager.util.LoginHelper;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

import stubserver.StubServer;

/** A new account on the backend stand-in, kept by the app as its login does (LoginHelper). */
public final class Session {
    private Session() {
    }

    public static LoginInfos signUp() throws Exception {
        // The number is "139" plus the last eight digits of nanoTime, zero-padded: a nanoTime
        // ending in 123456789 gives 23456789, so the number is 13923456789.
        String mobile = "139" + String.format("%08d", System.nanoTime() % 100000000L);
        LoginInfos infos = MMApplication.getInstance().getLoginInfos();
        // Clearing the flag first keeps call from sending the uid and token of an earlier account
        // with the two sign-up requests.
        infos.setLogin(false);
        call("app/v1/appaction/sendmcode", "mobile", mobile);
        // The code comes from StubServer.lastCode for this number, so sendmcode must already have
        // run.
        JsonObject u = call("app/v1/regist/toregist", "mobile", mobile, "mcode", StubServer.lastCode(mobile),
                "password", "secret1").getAsJsonObject("data");
        infos.setUid(u.get("uid").getAsString());
        infos.setToken(u.get("token").getAsString());
        infos.setMobile(mobile);
        infos.setName(mobile);
        // The flag is set only after uid and token are in place, because call reads all three.
        infos.setLogin(true);
        LoginHelper.saveLoginInfos(MMApplication.getInstance(), infos);
        return infos;
    }

    /** A device of the logged-in user, saved on the stand-in as the add-device screen saves it; its id. */
    public static String device() throws Exception {
        // Sent through call with the uid and token of signUp's account; the new id comes back in
        // data.id.
        return call("app/v1-9-0/equipment/add", "parent_id", "1", "cate_id", "102", "car_id", "1", "bname", "三一",
                "title", "三一 SY75C", "date_production", "1530000000", "work_hours", "1200", "master", "王先生",
                "mobile", "13900001111").getAsJsonObject("data").get("id").getAsString();
    }

    /** Posts key/values as jsondata to a path of the stand-in, as the logged-in user's requests do; the answer. */
    public static JsonObject call(String path, String... keyValues) throws Exception {
        JsonObject q = new JsonObject();
        LoginInfos infos = MMApplication.getInstance().getLoginInfos();
        // Requests made before login carry only their own keys.
        if (infos.isLogin()) {
            q.addProperty("uid", infos.getUid());
            q.addProperty("token", infos.getToken());
        }
        // Keys and values alternate; a key with no value after it is dropped by the i + 1 bound.
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            q.addProperty(keyValues[i], keyValues[i + 1]);
        }
        // The path is appended directly, so the base URL must end with a slash.
        String base = System.getProperty("mmmanager.baseUrl", "http://127.0.0.1:18080/");
        // The JSON goes URL-encoded in the query string under jsondata, although the method is
        // POST.
        HttpURLConnection c = (HttpURLConnection) new URL(base + path + "?jsondata="
                + URLEncoder.encode(q.toString(), "UTF-8")).openConnection();
        c.setRequestMethod("POST");
        // The "\A" delimiter makes the Scanner return the whole body as one token.
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
            return JsonParser.parseString(s.useDelimiter("\\A").next()).getAsJsonObject();
        }
    }
}
