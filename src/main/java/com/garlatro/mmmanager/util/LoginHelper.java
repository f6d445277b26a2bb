/*
 * Holds the one login record. MMApplication's LoginInfo object is the in-memory copy that every
 * method edits, and each change is mirrored into the private "login_infos" preferences by store.
 * restoreLogin fills that object back from the preferences. saveLoginResponse, saveLoginInfos and
 * updateImToken change fields and then store. isLoggedIn reads only the in-memory flag, so stored
 * state counts only after restoreLogin has loaded it.
 */
package com.garlatro.mmmanager.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.mine.login.LoginActivity;
import com.garlatro.mmmanager.model.normal.LoginInfo;
import com.garlatro.mmmanager.model.normal.LoginInfos;
import com.garlatro.mmmanager.model.response.LoginResponse;

/**
 * Keeps the login state: the LoginInfos held by MMApplication, stored in SharedPreferences so that
 * it survives restarts.
 */
public class LoginHelper {
    /**
     * Preference keys shared by store and restoreLogin; a new field needs a key, a put in store
     * and a get in restoreLogin.
     */
    private static final String PREFS_NAME = "login_infos";
    private static final String KEY_UID = "uid";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_MOBILE = "mobile";
    private static final String KEY_ICON = "icon";
    private static final String KEY_NAME = "name";
    private static final String KEY_IMTOKEN = "imtoken";
    private static final String KEY_LIVE_IMTOKEN = "liveImToken";
    private static final String KEY_VERIFY = "verify";
    private static final String KEY_LOGIN = "isLogin";

    public static boolean isLoggedIn() {
        return MMApplication.getInstance().getLoginInfos().isLogin();
    }

    /**
     * Returns true when logged in; otherwise opens the login screen and returns false.
     */
    public static boolean ensureLogin() {
        // Uses the application context, so when the user is logged out the login screen always
        // opens in a new task.
        return ensureLoginOrStartLogin(MMApplication.getAppContext());
    }

    public static boolean ensureLoginOrStartLogin(Context context) {
        if (isLoggedIn()) {
            return true;
        }
        Intent intent = new Intent(context, LoginActivity.class);
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK; from an
        // Activity, the login screen stays in the caller's task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return false;
    }

    /**
     * Loads the stored login record into the application's LoginInfos.
     */
    public static void restoreLogin(Context context) {
        SharedPreferences sp = prefs(context);
        // Missing keys give null strings and false flags, so with empty preferences the record
        // reads as logged out.
        LoginInfo info = MMApplication.getInstance().getLoginInfo();
        info.setUid(sp.getString(KEY_UID, null));
        info.setToken(sp.getString(KEY_TOKEN, null));
        info.setMobile(sp.getString(KEY_MOBILE, null));
        info.setIcon(sp.getString(KEY_ICON, null));
        info.setName(sp.getString(KEY_NAME, null));
        info.setImtoken(sp.getString(KEY_IMTOKEN, null));
        info.setLiveImToken(sp.getString(KEY_LIVE_IMTOKEN, null));
        info.setVerify(sp.getBoolean(KEY_VERIFY, false));
        info.setLogin(sp.getBoolean(KEY_LOGIN, false));
    }

    /**
     * Makes the given record the application's login record and stores it.
     */
    public static void saveLoginInfos(Context context, LoginInfos infos) {
        LoginInfo info = MMApplication.getInstance().getLoginInfo();
        // When the caller passes the application's own record, the copy is skipped and the record
        // is only stored. The copy covers every stored field except verify, which keeps its
        // current value.
        if (infos != info) {
            info.setUid(infos.getUid());
            info.setToken(infos.getToken());
            info.setMobile(infos.getMobile());
            info.setIcon(infos.getIcon());
            info.setName(infos.getName());
            info.setImtoken(infos.getImtoken());
            info.setLiveImToken(infos.getLiveImToken());
            info.setLogin(infos.isLogin());
        }
        store(context, info);
    }

    /**
     * Takes the user from a successful login answer and marks the app logged in.
     */
    public static void saveLoginResponse(Context context, LoginResponse response) {
        LoginInfo info = MMApplication.getInstance().getLoginInfo();
        // Only the fields the answer carries are replaced; liveImToken and verify keep their
        // previous values and are written back as they are.
        info.setUid(response.getUid());
        info.setToken(response.getToken());
        info.setMobile(response.getMobile());
        info.setIcon(response.getIcon());
        info.setName(response.getName());
        info.setImtoken(response.getImtoken());
        // The flag is set here rather than read from the answer, so only a successful response
        // should be passed in.
        info.setLogin(true);
        store(context, info);
    }

    public static void updateImToken(String imToken) {
        LoginInfo info = MMApplication.getInstance().getLoginInfo();
        // Only the IM token changes, but store rewrites every key from the in-memory record.
        info.setImtoken(imToken);
        store(MMApplication.getAppContext(), info);
    }

    /**
     * Forgets the stored user and marks the app logged out.
     */
    public static void logout(Context context) {
        // apply updates the in-memory preferences at once, so the restoreLogin that follows reads
        // the cleared values and resets the record to nulls and false.
        prefs(context).edit().clear().apply();
        restoreLogin(context);
    }

    private static void store(Context context, LoginInfo info) {
        // apply writes to disk in the background, while readers in this process see the new values
        // immediately.
        prefs(context).edit()
                .putString(KEY_UID, info.getUid())
                .putString(KEY_TOKEN, info.getToken())
                .putString(KEY_MOBILE, info.getMobile())
                .putString(KEY_ICON, info.getIcon())
                .putString(KEY_NAME, info.getName())
                .putString(KEY_IMTOKEN, info.getImtoken())
                .putString(KEY_LIVE_IMTOKEN, info.getLiveImToken())
                .putBoolean(KEY_VERIFY, info.isVerify())
                .putBoolean(KEY_LOGIN, info.isLogin())
                .apply();
    }

    private static SharedPreferences prefs(Context context) {
        // The file is looked up by name in MODE_PRIVATE, so only this app can read it.
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
