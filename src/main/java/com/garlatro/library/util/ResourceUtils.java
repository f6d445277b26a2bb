package com.garlatro.library.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.garlatro.mmmanager.app.MMApplication;

import java.util.List;

/**
 * Resource lookups: string arrays by id, and values by name so that the app may override a
 * default (the emoji keyboard looks up e.g. "bqmm_titlebar_bg").
 */
public class ResourceUtils {

    private ResourceUtils() {
    }

    public static List<String> getStringArrayList(Context context, int arrayResId) {
        return ArrayUtil.getStringList(context, arrayResId);
    }

    /** Resource id of the given type and name in the app; 0 when there is none. */
    public static int getIdentifier(String type, String name) {
        Context context = MMApplication.getAppContext();
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    /** The named color of the app, or the default when the app defines none. */
    public static int getColor(String name, int defaultColor) {
        int id = getIdentifier("color", name);
        if (id == 0) return defaultColor;
        try {
            return MMApplication.getAppContext().getResources().getColor(id);
        } catch (Resources.NotFoundException e) {
            return defaultColor;
        }
    }

    /** The named dimension of the app in pixels, or the default when the app defines none. */
    public static int getDimension(String name, int defaultValue) {
        int id = getIdentifier("dimen", name);
        if (id == 0) return defaultValue;
        try {
            return MMApplication.getAppContext().getResources().getDimensionPixelSize(id);
        } catch (Resources.NotFoundException e) {
            return defaultValue;
        }
    }

    /** The named drawable of the app, or the default when the app defines none. */
    public static Drawable getDrawable(String name, Drawable defaultDrawable) {
        int id = getIdentifier("drawable", name);
        if (id == 0) id = getIdentifier("mipmap", name);
        if (id == 0) return defaultDrawable;
        Drawable drawable = ContextCompat.getDrawable(MMApplication.getAppContext(), id);
        return drawable != null ? drawable : defaultDrawable;
    }

    /**
     * The named string of the app, or the default text when the app defines none, formatted with
     * the arguments when there are any.
     */
    public static String getString(String name, String defaultText, Object... formatArgs) {
        int id = getIdentifier("string", name);
        String text = id == 0 ? defaultText : MMApplication.getAppContext().getString(id);
        return formatArgs == null || formatArgs.length == 0 || text == null ? text : String.format(text, formatArgs);
    }
}
