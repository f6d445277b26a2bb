package com.garlatro.mmmanager.util;

import java.util.Calendar;

/**
 * Once-a-day refresh rule of published listings.
 */
public class DateCompareUtil {

    private DateCompareUtil() {
    }

    /**
     * True when the listing's last refresh falls on a different day than today, so it may be
     * refreshed again. The last refresh is the update time, or the create time when the listing
     * was never refreshed; both are seconds as text. Screens set the update time to now after a
     * refresh, which turns this false for the rest of the day.
     */
    public static boolean isDifferentDay(String updateTime, String createTime) {
        long last = seconds(updateTime);
        if (last <= 0) last = seconds(createTime);
        if (last <= 0) return true;
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(last * 1000L);
        Calendar now = Calendar.getInstance();
        return then.get(Calendar.YEAR) != now.get(Calendar.YEAR)
                || then.get(Calendar.DAY_OF_YEAR) != now.get(Calendar.DAY_OF_YEAR);
    }

    private static long seconds(String text) {
        if (text == null) return 0;
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
