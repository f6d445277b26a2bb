/*
 * A stateless static front for drawables, dp conversion, screen size and the input method manager.
 * Every method returns exactly what DensityUtils or UIUtils gives for the same arguments, so no
 * call order matters.
 */
package com.garlatro.library.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.inputmethod.InputMethodManager;

/**
 * Drawable, size and input-method helpers of the mall and gallery screens.
 */
public class DrawableUtils {

    private DrawableUtils() {
    }

    /** A drawable with its bounds set, ready for setCompoundDrawables. */
    public static Drawable getDrawable(Context context, int resId) {
        return DensityUtils.getDrawable(context, resId);
    }

    public static int dp2px(Context context, float dp) {
        return DensityUtils.dip2px(context, dp);
    }

    /**
     * Same result as dp2px above; both names call DensityUtils.dip2px.
     */
    public static int dip2px(Context context, float dp) {
        return DensityUtils.dip2px(context, dp);
    }

    public static int getScreenWidth(Context context) {
        return DensityUtils.getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return DensityUtils.getScreenHeight(context);
    }

    /**
     * The context's input method system service, cast and fetched through UIUtils.getInputMethod.
     */
    public static InputMethodManager getInputMethodManager(Context context) {
        return UIUtils.getInputMethod(context);
    }
}
