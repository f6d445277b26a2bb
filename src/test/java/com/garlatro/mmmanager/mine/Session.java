package com.garlatro.mmmanager.mine;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.widget.EditText;
import android.widget.TextView;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.host.Host;
import com.garlatro.mmmanager.mine.login.LoginActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** What the mine and im tests share: a person who allows what the app asks, and logs in on the app's own screens. */
public final class Session {
    private static int count;

    private Session() {
    }

    /** Logged out, every permission the manifest asks for allowed (the person taps "allow"). */
    public static void fresh() throws Exception {
        MMApplication.getInstance().getLoginInfos().setLogin(false);
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
    }

    public static String newPhone() {
        return "13" + String.format("%09d", (System.currentTimeMillis() * 100 + count++) % 1000000000L);
    }

    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Settles until done holds: for a chain of requests, each answer starting the next. */
    public static void settleUntil(BooleanSupplier done) {
        for (int i = 0; i < 20 && !done.getAsBoolean(); i++) {
            Host.settle();
        }
    }

    /** A new user logs in by SMS code on the login screen and gives the name the app then asks for. */
    public static String login(String name) throws Exception {
        fresh();
        LoginActivity login = Host.launch(LoginActivity.class, null);
        String phone = newPhone();
        type(login, R.id.et_phone, phone);
        login.findViewById(R.id.btn_code).performClick();
        settleUntil(() -> StubServer.lastCode(phone) != null);
        type(login, R.id.et_code, StubServer.lastCode(phone));
        login.findViewById(R.id.btn_confirm).performClick();
        settleUntil(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
        Activity info = Host.follow(login);
        type(info, R.id.tv_nickname, name);
        ((TextView) info.findViewById(R.id.tv_sex)).setText("男");
        info.findViewById(R.id.btn_save).performClick();
        settleUntil(info::isFinishing);
        return phone;
    }
}
