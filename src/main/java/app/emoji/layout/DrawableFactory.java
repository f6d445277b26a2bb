/*
 * Builds the emoji keyboard and store drawables in code. Themed colours, drawables and strings are
 * looked up by resource name through ResourceUtils, with a caller default. Images are decoded from
 * the app's assets, and the rest are shape and state-list drawables made from fixed colours.
 * Several public methods alias one builder: three asset loaders, three grey button backgrounds,
 * and the default drawable. Frame sizes go through DensityHelper.dpToPx, so they scale with screen
 * density.
 */
package app.emoji.layout;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.NinePatchDrawable;
import android.graphics.drawable.StateListDrawable;

import com.garlatro.library.util.ResourceUtils;

import java.io.IOException;
import java.io.InputStream;

import util.DensityHelper;

/**
 * Drawables of the emoji keyboard and store views: images from the app's assets, the page
 * indicator dots, button and item backgrounds. Themed colours, drawables and texts are looked up
 * by resource name and fall back to the given default.
 */
public class DrawableFactory {

    public static int getColor(String name, int defaultColor) {
        return ResourceUtils.getColor(name, defaultColor);
    }

    /**
     * Uses transparent (0) as the fallback colour.
     */
    public static int getColor(String name) {
        return getColor(name, Color.TRANSPARENT);
    }

    public static Drawable getDrawable(String name, Drawable defaultDrawable) {
        return ResourceUtils.getDrawable(name, defaultDrawable);
    }

    public static String getStringResource(String name, String defaultText, Object... formatArgs) {
        return ResourceUtils.getString(name, defaultText, formatArgs);
    }

    /**
     * An image of the app's assets; a name ending in ".9.png" with nine-patch data is stretched as
     * a nine-patch. Null when the asset is missing.
     */
    public static Drawable fromAsset(String assetName, Context context) {
        // Any IOException, whether from open or from close, yields null, so callers must handle a
        // null drawable.
        try {
            InputStream in = context.getAssets().open(assetName);
            try {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                // decodeStream gives null for data that is not a decodable image.
                if (bitmap == null) {
                    return null;
                }
                // The file name is never checked: the image is stretched only when the decoded
                // bitmap carries a valid nine-patch chunk; otherwise it becomes a plain
                // BitmapDrawable.
                byte[] chunk = bitmap.getNinePatchChunk();
                if (chunk != null && NinePatch.isNinePatchChunk(chunk)) {
                    // The empty Rect means no padding; the last argument, the source name, is left
                    // null.
                    return new NinePatchDrawable(context.getResources(), bitmap, chunk, new Rect(), null);
                }
                return new BitmapDrawable(context.getResources(), bitmap);
            } finally {
                // Closing in finally releases the asset stream on every path, including the early
                // null return.
                in.close();
            }
        } catch (IOException e) {
            return null;
        }
    }

    public static Drawable getDrawableFromAssets(String assetName, Context context) {
        return fromAsset(assetName, context);
    }

    public static Drawable getDrawable(String assetName, Context context) {
        return fromAsset(assetName, context);
    }

    public static Drawable createDrawable(String assetName, Context context) {
        return fromAsset(assetName, context);
    }

    /** Page indicator dot: dark when checked, light otherwise. */
    public static Drawable createIndicatorDrawable() {
        // A StateListDrawable uses the first entry that matches, so the empty catch-all state must
        // be added last.
        StateListDrawable dot = new StateListDrawable();
        dot.addState(new int[]{android.R.attr.state_checked}, oval(0xff8a8a8a));
        dot.addState(new int[]{}, oval(0xffd8d8d8));
        return dot;
    }

    public static Drawable createDefaultDrawable() {
        return createIndicatorDrawable();
    }

    public static Drawable createDownloadButtonBackground(Context context) {
        // Each of the three button-background methods returns a new grey rounded frame; context is
        // not used.
        return roundedFrame(0xffbcbcbc);
    }

    public static Drawable createButtonBackground(Context context) {
        return roundedFrame(0xffbcbcbc);
    }

    public static Drawable getButtonBackground(Context context) {
        return roundedFrame(0xffbcbcbc);
    }

    /** Delete button of the package list: a red frame. */
    static Drawable createDeleteFrame() {
        // Package-private, so callers in this package such as EmojiLayouts use it.
        return roundedFrame(0xffe98182);
    }

    public static Drawable createItemBackground(Context context) {
        // Pressed rows turn light grey; otherwise they are white.
        return pressedState(new ColorDrawable(0xffe5e5e5), new ColorDrawable(Color.WHITE));
    }

    public static Drawable createGridSelector(Context context) {
        // Pressed cells get a translucent black overlay (alpha 0x22); idle cells stay transparent
        // so their own background shows.
        return pressedState(new ColorDrawable(0x22000000), new ColorDrawable(Color.TRANSPARENT));
    }

    public static Drawable getTabBackground(Context context) {
        StateListDrawable tab = new StateListDrawable();
        // Selected is listed before pressed, but both use the same grey, so a selected tab looks
        // the same pressed or not.
        tab.addState(new int[]{android.R.attr.state_selected}, new ColorDrawable(0xffdcdcdc));
        tab.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(0xffdcdcdc));
        tab.addState(new int[]{}, new ColorDrawable(Color.TRANSPARENT));
        return tab;
    }

    private static Drawable oval(int color) {
        GradientDrawable oval = new GradientDrawable();
        oval.setShape(GradientDrawable.OVAL);
        oval.setColor(color);
        return oval;
    }

    /**
     * Transparent fill with a 1 dp stroke and 4 dp corners; each call returns a new drawable, so
     * no view shares one.
     */
    private static Drawable roundedFrame(int strokeColor) {
        GradientDrawable frame = new GradientDrawable();
        frame.setColor(Color.TRANSPARENT);
        frame.setCornerRadius(DensityHelper.dpToPx(4));
        frame.setStroke(DensityHelper.dpToPx(1), strokeColor);
        return frame;
    }

    /**
     * The pressed entry goes first and the catch-all last, for the same first-match rule as the
     * indicator dot.
     */
    private static Drawable pressedState(Drawable pressed, Drawable normal) {
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_pressed}, pressed);
        states.addState(new int[]{}, normal);
        return states;
    }
}
