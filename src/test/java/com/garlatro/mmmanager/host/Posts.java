package com.garlatro.mmmanager.host;

import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.common.UrlConstant;
import com.garlatro.mmmanager.model.normal.LoginInfos;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

import stubserver.StubServer;

/** What another person (or another part's screen) put on the backend stand-in, through its HTTP API. */
public final class Posts {
    private Posts() {
    }

    /** Registers (once) and logs in the user of that number; answers the login data (id, token). */
    public static JsonObject user(String mobile) throws Exception {
        JsonObject in = call("app/v1/login/accLogin", "{\"mobile\":\"" + mobile + "\",\"pwd\":\"123456\"}");
        if (in.get("status").getAsInt() != 200) {
            call("app/v1/appaction/sendmcode", "{\"mobile\":\"" + mobile + "\"}");
            in = call("app/v1/regist/toregist", "{\"mobile\":\"" + mobile + "\",\"pwd\":\"123456\",\"mcode\":\""
                    + StubServer.lastCode(mobile) + "\"}");
        }
        return in.getAsJsonObject("data");
    }

    /** Logs the app in as that user and stores it, as the login screen leaves it. */
    public static JsonObject logIn(String mobile) throws Exception {
        JsonObject u = user(mobile);
        LoginInfos l = MMApplication.getInstance().getLoginInfos();
        l.setUid(u.get("uid").getAsString());
        l.setToken(u.get("token").getAsString());
        l.setMobile(mobile);
        l.setLogin(true);
        com.garlatro.mmmanager.util.LoginHelper.saveLoginInfos(MMApplication.getAppContext(), l);
        return u;
    }

    /** Posts as that user (uid/token added to the JSON); answers the data of a 200 answer. */
    public static JsonObject post(JsonObject user, String path, String json) throws Exception {
        JsonObject o = JsonParser.parseString(json).getAsJsonObject();
        o.addProperty("uid", user.get("uid").getAsString());
        o.addProperty("token", user.get("token").getAsString());
        JsonObject answer = call(path, o.toString());
        if (answer.get("status").getAsInt() != 200) {
            throw new AssertionError(path + ": " + answer);
        }
        return answer.getAsJsonObject("data");
    }

    /** Puts the phone on Wi-Fi: the lists open an item only on Wi-Fi (BaseFragment.isNetworkAvailable). */
    public static void onWifi() {
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) MMApplication.getAppContext()
                .getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        org.robolectric.Shadows.shadowOf(cm).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, android.net.ConnectivityManager.TYPE_WIFI, 0, true,
                android.net.NetworkInfo.State.CONNECTED));
    }

    /** Turns the wheels of the picker dialog on show to those places and confirms it. */
    public static void pick(int... places) {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        java.util.List<View> wheels = new java.util.ArrayList<>();
        all(d.getWindow().getDecorView(), android.widget.NumberPicker.class, wheels);
        for (int i = 0; i < places.length; i++) {
            ((android.widget.NumberPicker) wheels.get(i)).setValue(places[i]);
        }
        tap(d.getWindow().getDecorView(), "确定");
    }

    /** Types into the dialog on show (its first text field) and confirms it. */
    public static void typeIn(String text) {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        java.util.List<View> fields = new java.util.ArrayList<>();
        all(d.getWindow().getDecorView(), android.widget.EditText.class, fields);
        ((android.widget.EditText) fields.get(0)).setText(text);
        tap(d.getWindow().getDecorView(), "确定");
    }

    /** Types into the text field nearest the label {@code label} (a form row: label, then its field). */
    public static void fill(View root, String label, String text) {
        java.util.List<View> fields = new java.util.ArrayList<>();
        for (View row = find(root, label); fields.isEmpty(); row = (View) row.getParent()) {
            all(row, android.widget.EditText.class, fields);
        }
        ((android.widget.EditText) fields.get(0)).setText(text);
    }

    private static void all(View v, Class<?> type, java.util.List<View> out) {
        if (type.isInstance(v)) {
            out.add(v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                all(((ViewGroup) v).getChildAt(i), type, out);
            }
        }
    }

    /** Taps what shows {@code text} (the nearest view that takes clicks, or its list row) and lets it settle. */
    public static boolean tap(View root, String text) {
        View v = find(root, text);
        boolean done = false;
        while (v != null && !done) {
            if (v.hasOnClickListeners() || v instanceof android.widget.CompoundButton) {
                done = v.performClick();
            } else if (v.getParent() instanceof android.widget.AdapterView) {
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) v.getParent();
                int pos = list.getPositionForView(v);
                done = list.performItemClick(v, pos, list.getItemIdAtPosition(pos));
            }
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        Host.settle();
        return done;
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()))) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** The whole answer envelope of one request. */
    public static JsonObject call(String path, String json) throws Exception {
        URL url = new URL(UrlConstant.getBaseUrl() + path + "?jsondata=" + URLEncoder.encode(json, "UTF-8"));
        HttpURLConnection c = (HttpURLConnection) url.openConnection();
        c.setRequestMethod("POST");
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
            return JsonParser.parseString(s.useDelimiter("\\A").next()).getAsJsonObject();
        }
    }
}
