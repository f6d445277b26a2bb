/*
 * Stateless unit conversion and system service lookup for views.
 */
package com.garlatro.library.util;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

/**
 * Small UI helpers.
 */
public class UIUtils {

    private UIUtils() {
    }

    /** Scaled pixels to pixels, rounded. */
    public static int sp2px(Context context, float sp) {
        // Adding 0.5 before the int cast rounds half up for positive values, e.g. 14sp at
        // scaledDensity 2.75 is 38.5, plus 0.5 gives 39.
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static InputMethodManager getInputMethod(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
