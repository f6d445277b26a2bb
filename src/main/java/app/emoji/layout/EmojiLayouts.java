package app.emoji.layout;

import android.graphics.drawable.Drawable;

/**
 * Backgrounds of the package list rows.
 */
public class EmojiLayouts {

    public static Drawable createDeleteButtonBackground() {
        return DrawableFactory.createDeleteFrame();
    }
}
