package com.garlatro.mmmanager.mine;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.host.Host;
import com.garlatro.mmmanager.mine.login.LoginActivity;
import com.garlatro.mmmanager.util.LoginHelper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** What the mine and im tests share: a person who allows what the app asks, and logs in on the app's own screens. */
public final class Session {
    private static int count;

    private Session() {
    }

    /** Logged out, every permission the manifest asks for allowed (the person taps "allow"). */
    public static void fresh() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LoginHelper.logout(app);
        // a test that stopped between a tap and the next frame leaves ButterKnife's tap filter closed
        java.lang.reflect.Field taps = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        taps.setAccessible(true);
        taps.setBoolean(null, true);
        Shadows.shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
    }

    public static String newPhone() {
        return "13" + String.format("%09d", (System.currentTimeMillis() * 100 + count++) % 1000000000L);
    }

    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** A tap; then the main looper runs, as between two taps of a person (ButterKnife drops a second tap before that). */
    public static void tap(View v) {
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    public static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    /** The row a list shows at that position (laid out), e.g. to tap it. */
    public static View row(Activity a, int list, int position) {
        RecyclerView rv = (RecyclerView) a.findViewById(list);
        rv.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** A text of MainActivity's mine tab (the home tab, first on the screen, has list rows with the same ids). */
    public static String mineText(FragmentActivity main, int id) {
        View tab = main.getSupportFragmentManager().findFragmentByTag("MineMainFragment").getView();
        return ((TextView) tab.findViewById(id)).getText().toString();
    }

    /** Settles until done holds: for a chain of requests, each answer starting the next. */
    public static void settleUntil(BooleanSupplier done) {
        for (int i = 0; i < 20 && !done.getAsBoolean(); i++) {
            Host.settle();
        }
    }

    /** Posts to the backend as another phone would (jsondata), returns the answer's data. */
    public static JsonObject call(String path, Object... kv) throws Exception {
        JsonObject q = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            q.addProperty((String) kv[i], String.valueOf(kv[i + 1]));
        }
        URL url = new URL(System.getProperty("mmmanager.baseUrl") + path + "?jsondata=" + URLEncoder.encode(q.toString(), "UTF-8"));
        HttpURLConnection c = (HttpURLConnection) url.openConnection();
        c.setRequestMethod("POST");
        try (Reader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            JsonObject answer = JsonParser.parseReader(in).getAsJsonObject();
            return answer.get("data").isJsonObject() ? answer.getAsJsonObject("data") : answer;
        }
    }

    /** Another user, on another phone: logged in by code and named (nicknames are unique: a number is added);
     *  answers its uid, token and name. */
    public static JsonObject otherUser(String name) throws Exception {
        String phone = newPhone();
        name = name + phone.substring(7);
        call("app/v1/appaction/sendmcode", "mobile", phone);
        JsonObject u = call("app/v1/login/smsLogin", "mobile", phone, "mcode", StubServer.lastCode(phone));
        call("app/v1/user/edtNickName", "uid", u.get("uid").getAsString(), "token", u.get("token").getAsString(), "nickname", name);
        u.addProperty("name", name);
        return u;
    }

    /** A new user logs in by SMS code on the login screen and gives the name the app then asks for. */
    public static String login(String name) throws Exception {
        fresh();
        LoginActivity login = Host.launch(LoginActivity.class, null);
        String phone = newPhone();
        type(login, R.id.et_phone, phone);
        tap(login, R.id.btn_code);
        settleUntil(() -> StubServer.lastCode(phone) != null);
        type(login, R.id.et_code, StubServer.lastCode(phone));
        tap(login, R.id.btn_confirm);
        settleUntil(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
        Activity info = Host.follow(login);
        type(info, R.id.tv_nickname, name);
        ((TextView) info.findViewById(R.id.tv_sex)).setText("男");
        tap(info, R.id.btn_save);
        settleUntil(info::isFinishing);
        return phone;
    }
}
