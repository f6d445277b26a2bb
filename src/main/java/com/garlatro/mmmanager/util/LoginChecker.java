package com.garlatro.mmmanager.util;

import android.content.Context;

import com.garlatro.mmmanager.model.response.LoginResponse;

/**
 * Another name for LoginHelper, used by some screens.
 */
public class LoginChecker {

    public static boolean isLoggedIn() {
        return LoginHelper.isLoggedIn();
    }

    public static boolean isLogin() {
        return LoginHelper.isLoggedIn();
    }

    /**
     * Returns true when logged in; otherwise opens the login screen and returns false.
     */
    public static boolean checkLogin(Context context) {
        return LoginHelper.ensureLoginOrStartLogin(context);
    }

    public static boolean check(Context context) {
        return LoginHelper.ensureLoginOrStartLogin(context);
    }

    public static void saveLogin(Context context, LoginResponse response) {
        LoginHelper.saveLoginResponse(context, response);
    }
}
