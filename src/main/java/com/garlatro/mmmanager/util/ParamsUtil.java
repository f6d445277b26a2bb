package com.garlatro.mmmanager.util;

import com.google.gson.Gson;

import java.util.Map;

/**
 * Turns request parameter maps into the JSON text that the backend takes in its "jsondata"
 * parameter.
 */
public class ParamsUtil {

    private static final ParamsUtil INSTANCE = new ParamsUtil();

    private ParamsUtil() {
    }

    public static ParamsUtil getInstance() {
        return INSTANCE;
    }

    public static Gson getGson() {
        return GsonUtil.getInstance();
    }

    /** JSON of the map; a null map gives "{}". */
    public String toParamString(Map<String, ?> params) {
        return params == null ? "{}" : getGson().toJson(params);
    }

    public String toParams(Map<String, ?> params) {
        return toParamString(params);
    }

    public String buildParams(Map<String, ?> params) {
        return toParamString(params);
    }

    public String getParams(Map<String, ?> params) {
        return toParamString(params);
    }
}
