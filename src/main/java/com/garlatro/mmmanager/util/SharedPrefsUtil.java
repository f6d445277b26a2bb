package com.garlatro.mmmanager.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.EditText;

import java.util.Map;

/**
 * The search history store: one entry per search, keyed by its time.
 */
public class SharedPrefsUtil {

    private static final String FILE = "search_history";

    private SharedPrefsUtil() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static Map<String, ?> getAllPrefs(Context context) {
        return prefs(context).getAll();
    }

    public static void putPref(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static void removePref(Context context, String key) {
        prefs(context).edit().remove(key).apply();
    }

    public static void clearPrefs(Context context) {
        prefs(context).edit().clear().apply();
    }

    /** Focuses the search field and opens the keyboard for it. */
    public static void focusAndShowInput(Context context, EditText input) {
        DensityUtil.showKeyboard(context, input);
    }
}
