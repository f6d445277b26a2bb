package com.garlatro.library.util;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableString;

import java.text.DecimalFormat;
import java.util.List;

/**
 * String helpers of the mall, job and gallery screens; the shared ones come from StringUtil.
 */
public class StringUtils extends StringUtil {

    /** Text of a value, or "暂无" when it is null or empty. */
    public static String checkNull(Object value) {
        String text = value == null ? null : String.valueOf(value);
        return isNullOrEmpty(text) ? "暂无" : text;
    }

    /** Whole-number part of a price held as text, e.g. "3000.00" gives "3000". */
    public static String formatPrice(String price) {
        return splitDot(price);
    }

    /** A price with two decimals, e.g. 12.5 gives "12.50". */
    public static String formatPrice(double price) {
        return new DecimalFormat("0.00").format(price);
    }

    /** "¥" price with the symbol, integer and decimal parts sized for display. */
    public static SpannableString formatPrice(Context context, double price) {
        return getPrice(context, (float) price);
    }

    public static SpannableString formatPrice(Context context, String price) {
        return getPrice(context, price);
    }

    public static SpannableString formatMoney(Context context, double money) {
        return getPrice(context, (float) money);
    }

    public static SpannableString formatMoney(Context context, String money) {
        return getPrice(context, money);
    }

    public static Resources getResources(Context context) {
        return context.getResources();
    }

    /** Deep copy of a list of Serializable items (see SerializationUtils). */
    public static <T> List<T> deepCopy(List<T> src) {
        return SerializationUtils.deepCopy(src);
    }

    /** OSS object name for an image upload of the user. */
    public static String getObjectName(String uid, String filePath) {
        return getImageFilePath(uid, filePath);
    }

    /** OSS object names for a video upload: [0] the cover picture, [1] the video. */
    public static String[] getObjectNames(String uid, String filePath) {
        return getVideoFilePath(uid, filePath);
    }
}
