/*
 * Static pass-throughs to LoginHelper with the same names and arguments; each one returns
 * LoginHelper's result unchanged.
 */
package com.garlatro.mmmanager.util;

import android.content.Context;

import com.garlatro.mmmanager.model.normal.LoginInfos;
import com.garlatro.mmmanager.model.response.LoginResponse;

/**
 * Another name for LoginHelper, used by some screens.
 */
public class LoginUtils {

    public static boolean isLoggedIn() {
        return LoginHelper.isLoggedIn();
    }

    /**
     * This has a side effect: when the user is logged out, it opens the login screen in a new task
     * before returning false.
     */
    public static boolean ensureLogin() {
        return LoginHelper.ensureLogin();
    }

    public static boolean ensureLoginOrStartLogin(Context context) {
        return LoginHelper.ensureLoginOrStartLogin(context);
    }

    public static void restoreLogin(Context context) {
        LoginHelper.restoreLogin(context);
    }

    /**
     * The given record is copied into the application's record, unless it is that same object, and
     * is then stored.
     */
    public static void saveLoginInfos(Context context, LoginInfos infos) {
        LoginHelper.saveLoginInfos(context, infos);
    }

    public static void saveLoginResponse(Context context, LoginResponse response) {
        LoginHelper.saveLoginResponse(context, response);
    }

    public static void updateImToken(String imToken) {
        LoginHelper.updateImToken(imToken);
    }
}
