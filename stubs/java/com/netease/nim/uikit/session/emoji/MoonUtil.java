/*
 * Stand-in for the NetEase NIM UIKit (com.netease.nim.uikit.session.emoji.MoonUtil): not the
 * vendor's code. The kit would draw emoticon codes as images; no emoticon images ship here, so
 * text is shown as typed.
 */
package com.netease.nim.uikit.session.emoji;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

public class MoonUtil {

    /** Puts text into the view (a TextView or EditText). */
    public static void identifyFaceExpression(Context context, View view, String text, int align) {
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }

    /** Leaves the typed span as it is: there are no emoticon images to put in. */
    public static void replaceEmoticons(Context context, Editable editable, int start, int count) {
    }
}
