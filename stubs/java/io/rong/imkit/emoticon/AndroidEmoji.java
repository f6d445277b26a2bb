/*
 * Stand-in for the RongCloud IM kit (io.rong.imkit.emoticon.AndroidEmoji): not the vendor's code.
 * The kit would swap Unicode emoji for its own images; no such images ship here, so emoji are left
 * to the platform font and the text is returned as it is.
 */
package io.rong.imkit.emoticon;

import android.text.Spannable;
import android.text.SpannableString;

public class AndroidEmoji {

    public static Spannable ensure(String text) {
        return new SpannableString(text == null ? "" : text);
    }

    public static void ensure(Spannable text) {
        // the platform draws Unicode emoji in place
    }
}
