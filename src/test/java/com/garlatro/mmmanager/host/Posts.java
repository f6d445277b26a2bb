package com.garlatro.mmmanager.host;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.common.UrlConstant;
import com.garlatro.mmmanager.model.normal.LoginInfos;
import com.garlatro.mmmanager.util.LoginHelper;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import stubserver.StubServer;

/**
 * Other people and a person's taps: what others (or other parts' screens) put on the backend stand-in, through
 * its HTTP API, and taps, picks and typing on what a screen shows.
 */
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
        LoginHelper.saveLoginInfos(MMApplication.getAppContext(), l);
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

    /** Turns the wheels of the picker dialog on show to those places and confirms it. */
    public static void pick(int... places) {
        Dialog d = ShadowDialog.getLatestDialog();
        List<View> wheels = new ArrayList<>();
        all(d.getWindow().getDecorView(), NumberPicker.class, wheels);
        for (int i = 0; i < places.length; i++) {
            ((NumberPicker) wheels.get(i)).setValue(places[i]);
        }
        tap(d.getWindow().getDecorView(), "确定");
    }

    /** Types into the dialog on show (its first text field) and confirms it. */
    public static void typeIn(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        List<View> fields = new ArrayList<>();
        all(d.getWindow().getDecorView(), EditText.class, fields);
        ((EditText) fields.get(0)).setText(text);
        tap(d.getWindow().getDecorView(), "确定");
    }

    /** Types into the text field nearest the label {@code label} (a form row: label, then its field). */
    public static void fill(View root, String label, String text) {
        List<View> fields = new ArrayList<>();
        List<View> labels = new ArrayList<>();
        find(root, label, labels);
        for (View row = labels.get(0); fields.isEmpty(); row = (View) row.getParent()) {
            all(row, EditText.class, fields);
        }
        ((EditText) fields.get(0)).setText(text);
    }

    private static void all(View v, Class<?> type, List<View> out) {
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
        return tap(root, text, 0);
    }

    /** Taps the {@code nth} (from 0, in layout order) of the views that show {@code text}. */
    public static boolean tap(View root, String text, int nth) {
        List<View> shown = new ArrayList<>();
        find(root, text, shown);
        View v = shown.size() > nth ? shown.get(nth) : null;
        boolean done = false;
        while (v != null && !done) {
            if (v.hasOnClickListeners() || v instanceof CompoundButton) {
                done = v.performClick();
            } else if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int pos = list.getPositionForView(v);
                done = list.performItemClick(v, pos, list.getItemIdAtPosition(pos));
            }
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        Host.settle();
        return done;
    }

    private static void find(View v, String text, List<View> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()))) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                find(((ViewGroup) v).getChildAt(i), text, out);
            }
        }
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
