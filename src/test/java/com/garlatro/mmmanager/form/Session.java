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
        String mobile = "139" + String.format("%08d", System.nanoTime() % 100000000L);
        call("app/v1/appaction/sendmcode", "{\"mobile\":\"" + mobile + "\"}");
        JsonObject u = call("app/v1/regist/toregist", "{\"mobile\":\"" + mobile + "\",\"mcode\":\""
                + StubServer.lastCode(mobile) + "\",\"password\":\"secret1\"}").getAsJsonObject("data");
        LoginInfos infos = MMApplication.getInstance().getLoginInfos();
        infos.setUid(u.get("uid").getAsString());
        infos.setToken(u.get("token").getAsString());
        infos.setMobile(mobile);
        infos.setName(mobile);
        infos.setLogin(true);
        LoginHelper.saveLoginInfos(MMApplication.getInstance(), infos);
        return infos;
    }

    /** Posts jsondata to a path of the stand-in, as the app's requests do, and returns the answer. */
    public static JsonObject call(String path, String json) throws Exception {
        String base = System.getProperty("mmmanager.baseUrl", "http://127.0.0.1:18080/");
        HttpURLConnection c = (HttpURLConnection) new URL(base + path + "?jsondata="
                + URLEncoder.encode(json, "UTF-8")).openConnection();
        c.setRequestMethod("POST");
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
            return JsonParser.parseString(s.useDelimiter("\\A").next()).getAsJsonObject();
        }
    }
}
