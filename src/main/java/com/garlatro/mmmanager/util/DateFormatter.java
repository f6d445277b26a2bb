package com.garlatro.mmmanager.util;

import android.text.TextUtils;

/**
 * Millisecond timestamps as text; an empty pattern means "yyyy-MM-dd HH:mm".
 */
public class DateFormatter {

    private DateFormatter() {
    }

    public static String format(long ms, String pattern) {
        return DateUtils.formatTime(ms, TextUtils.isEmpty(pattern) ? "yyyy-MM-dd HH:mm" : pattern);
    }

    public static String formatDate(long ms, String pattern) {
        return format(ms, pattern);
    }

    /** "刚刚", "N分钟前" or "N小时前" within a day, else the date. */
    public static String formatUpdateDate(long ms, String pattern) {
        return DateUtils.getRelativeTime(ms, TextUtils.isEmpty(pattern) ? "yyyy-MM-dd" : pattern);
    }
}
