// Stands in for the BQMM emoji SDK (com.ixdetec.bqmmplugin, no registry serves it): only what the app's copies of its classes call.
package com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.keyboard;

import android.text.Spannable;
import android.text.TextPaint;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.Emoji;

import java.util.ArrayList;
import java.util.List;

/**
 * The unicode emojis of the keyboard's first page. They are drawn by the platform's emoji font.
 */
public class UnicodeEmojiHelper {
    private static final int[] CODE_POINTS = {
            0x1F600, 0x1F601, 0x1F602, 0x1F603, 0x1F604, 0x1F605, 0x1F606, 0x1F609, 0x1F60A, 0x1F60B,
            0x1F60C, 0x1F60D, 0x1F60E, 0x1F60F, 0x1F610, 0x1F612, 0x1F613, 0x1F614, 0x1F616, 0x1F618,
            0x1F61A, 0x1F61C, 0x1F61D, 0x1F61E, 0x1F620, 0x1F621, 0x1F622, 0x1F623, 0x1F624, 0x1F625,
            0x1F628, 0x1F629, 0x1F62A, 0x1F62B, 0x1F62D, 0x1F630, 0x1F631, 0x1F632, 0x1F633, 0x1F635,
            0x1F637, 0x1F44D, 0x1F44E, 0x1F44F, 0x1F64F, 0x1F4AA, 0x1F44C, 0x270C, 0x2764, 0x1F494,
            0x1F339, 0x1F382, 0x1F381, 0x1F389, 0x2600, 0x2601, 0x2614, 0x26A1, 0x2B50, 0x1F319};

    /** A new list each call, one emoji per code point, its text as the emoji code. */
    public static List<Emoji> getEmojis() {
        List<Emoji> emojis = new ArrayList<>();
        for (int codePoint : CODE_POINTS) {
            Emoji emoji = new Emoji();
            emoji.setEmoCode(new String(Character.toChars(codePoint)));
            emoji.setIsEmoji(true);
            emojis.add(emoji);
        }
        return emojis;
    }

    /**
     * Prepares the emojis of text[start, end) for drawing with the paint. The platform's emoji
     * font draws them as they are, so no span is needed.
     */
    public static void addEmojiSpans(Spannable text, int start, int end, TextPaint paint) {
    }
}
