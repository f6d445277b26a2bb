package com.garlatro.mmmanager.common;

import android.support.v4.util.ArrayMap;

import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.model.normal.LoginInfos;

/**
 * One request-parameter map shared by the whole app. Screens put their keys into it and build
 * request bodies from it; the login keys "uid" and "token" are refreshed on every read.
 */
public class ArgumentMap {

    private static final ArgumentMap INSTANCE = new ArgumentMap();

    private final ArrayMap<String, Object> argumentMap = new ArrayMap<>();

    private ArgumentMap() {
    }

    public static ArgumentMap getInstance() {
        return INSTANCE;
    }

    /** The shared map, with uid and token of the logged-in user (none when logged out). */
    public ArrayMap<String, Object> getArgumentMap() {
        LoginInfos infos = MMApplication.getInstance().getLoginInfos();
        if (infos != null && infos.isLogin()) {
            argumentMap.put("uid", infos.getUid());
            argumentMap.put("token", infos.getToken());
        } else {
            argumentMap.remove("uid");
            argumentMap.remove("token");
        }
        return argumentMap;
    }

    /**
     * True when nobody is logged in, so the caller must ask for a login first (every caller shows
     * "please log in" on true).
     */
    public boolean isLogin() {
        LoginInfos infos = MMApplication.getInstance().getLoginInfos();
        return infos == null || !infos.isLogin();
    }

    /** Drops the screen and filter parameters and keeps the login keys. */
    public void removeValue() {
        Object uid = argumentMap.get("uid");
        Object token = argumentMap.get("token");
        argumentMap.clear();
        if (uid != null) argumentMap.put("uid", uid);
        if (token != null) argumentMap.put("token", token);
    }

    /** Empties the map; the login keys come back on the next getArgumentMap. */
    public void clearParams() {
        argumentMap.clear();
    }
}
