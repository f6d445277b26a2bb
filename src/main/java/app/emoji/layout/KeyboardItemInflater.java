/*
 * Builds the unicode emoji grid cell in code. The cell is a 45 dp tall FrameLayout, full column
 * width, holding a centred 26 sp TextView for the emoji. A hidden 30 dp ImageView sits on top for
 * the delete icon. Both children get fixed ids, and a name-to-id map is stored as the root's tag.
 */
package app.emoji.layout;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import util.DensityHelper;

/**
 * Cell of the unicode emoji grid: the emoji as text, or the delete image. The ids are put into
 * the root's tag under their names, as the other emoji layouts do.
 */
public class KeyboardItemInflater {
    /**
     * Fixed ids are set with setId rather than generated, so holders can find the children with
     * findViewById on these constants.
     */
    public static final int UNICODE_ITEM_TEXTVIEW_ID = 0x26000001;
    public static final int UNICODE_ITEM_IMAGEVIEW_ID = 0x26000002;

    public static View createUnicodeEmojiItemView(Context context) {
        Map<String, Integer> ids = new HashMap<String, Integer>();
        FrameLayout cell = new FrameLayout(context);
        // AbsListView.LayoutParams, since the cell is an item of an adapter-backed grid or list.
        cell.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, DensityHelper.dpToPx(45)));

        TextView emojiText = new TextView(context);
        emojiText.setId(UNICODE_ITEM_TEXTVIEW_ID);
        ids.put("keyboardUnicodeEmojiItemview", UNICODE_ITEM_TEXTVIEW_ID);
        emojiText.setGravity(Gravity.CENTER);
        emojiText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
        cell.addView(emojiText, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        ImageView deleteImage = new ImageView(context);
        deleteImage.setId(UNICODE_ITEM_IMAGEVIEW_ID);
        ids.put("keyboardUnicodeImageview", UNICODE_ITEM_IMAGEVIEW_ID);
        deleteImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // Starts GONE, so a new cell shows only the emoji text until the image is made visible.
        deleteImage.setVisibility(View.GONE);
        cell.addView(deleteImage, new FrameLayout.LayoutParams(DensityHelper.dpToPx(30), DensityHelper.dpToPx(30), Gravity.CENTER));

        // Map keys are the child names and values the ids set above.
        cell.setTag(ids);
        return cell;
    }
}
