package com.garlatro.mmmanager.util;

/**
 * Once-a-day refresh rule, under the names the job and buy screens use.
 */
public class DateCompare {

    private DateCompare() {
    }

    /** See DateCompareUtil.isDifferentDay. */
    public static boolean isRefreshable(String updateTime, String createTime) {
        return DateCompareUtil.isDifferentDay(updateTime, createTime);
    }

    public static boolean canRefresh(String updateTime, String createTime) {
        return DateCompareUtil.isDifferentDay(updateTime, createTime);
    }
}
