/*
 * Thin static wrappers. dp-to-pixel conversion and screen size are handed to the library's
 * DensityUtils, and several same-meaning names share one implementation each. The keyboard helpers
 * use InputMethodManager: showing first makes the view focusable and requests focus, hiding uses
 * the view's window token, and two helpers install listeners that close the keyboard on focus loss
 * or on the done key.
 */
package com.garlatro.mmmanager.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.garlatro.library.util.DensityUtils;

/**
 * Unit conversion, screen size and soft-keyboard helpers.
 */
public class DensityUtil {

    private DensityUtil() {
    }

    public static int dp2px(Context context, float dp) {
        return DensityUtils.dip2px(context, dp);
    }

    public static int dip2px(Context context, float dp) {
        return DensityUtils.dip2px(context, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return DensityUtils.dip2px(context, dp);
    }

    public static int getScreenWidth(Context context) {
        return DensityUtils.getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return DensityUtils.getScreenHeight(context);
    }

    private static InputMethodManager imm(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /** Gives the view focus and opens the soft keyboard for it. */
    public static void showKeyboard(Context context, View view) {
        // showSoftInput acts only on the view that holds input focus, so the view is made
        // focusable and takes focus before the request.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        InputMethodManager imm = imm(context);
        // SHOW_IMPLICIT marks the request as not explicitly asked by the user, so the system may
        // decline to open the keyboard.
        if (imm != null) imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void showSoftInput(Context context, View view) {
        showKeyboard(context, view);
    }

    public static void focusAndShowKeyboard(Context context, View view) {
        showKeyboard(context, view);
    }

    /** Closes the soft keyboard that belongs to the view's window. */
    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = imm(context);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideSoftInput(Context context, View view) {
        hideKeyboard(context, view);
    }

    /** Closes the keyboard whenever the view loses focus, e.g. when another view is touched. */
    public static void hideKeyboardOnTouch(final Context context, final View view) {
        // A View holds one focus listener, so this replaces any listener already set on it.
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) hideKeyboard(context, v);
            }
        });
    }

    /** The keyboard's "done" key closes the keyboard and clears the field's focus. */
    public static void prepareInput(final Context context, TextView input) {
        // Sets the keyboard's action key to done, the same action id the listener below checks
        // for; any editor action listener set earlier is replaced.
        input.setImeOptions(EditorInfo.IME_ACTION_DONE);
        input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, android.view.KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    hideKeyboard(context, v);
                    v.clearFocus();
                    // Returning true consumes the done action; any other action returns false and
                    // is left to default handling.
                    return true;
                }
                return false;
            }
        });
    }

    public static void prepareKeyboard(Context context, TextView input) {
        prepareInput(context, input);
    }
}
