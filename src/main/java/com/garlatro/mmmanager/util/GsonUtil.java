package com.garlatro.mmmanager.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * The app's one Gson instance, used for request bodies and by the Retrofit converter.
 */
public class GsonUtil {

    private static final Gson GSON = new GsonBuilder().create();

    private GsonUtil() {
    }

    public static Gson getInstance() {
        return GSON;
    }
}
