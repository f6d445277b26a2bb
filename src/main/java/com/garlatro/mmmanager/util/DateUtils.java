package com.garlatro.mmmanager.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time helpers. Timestamps called "ms" are milliseconds; the backend sends seconds, which
 * callers multiply by 1000 before passing them in, or pass to the "Seconds" methods.
 */
public class DateUtils {

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;
    private static final String[] WEEK_DAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    private DateUtils() {
    }

    private static SimpleDateFormat sdf(String pattern) {
        return new SimpleDateFormat(pattern == null || pattern.length() == 0 ? "yyyy-MM-dd" : pattern, Locale.CHINA);
    }

    /** Whole days between the calendar days of ms and now; 0 is today, 1 yesterday. */
    private static int daysAgo(long ms) {
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(ms);
        clearTime(then);
        Calendar today = Calendar.getInstance();
        clearTime(today);
        return (int) Math.round((today.getTimeInMillis() - then.getTimeInMillis()) / (double) DAY);
    }

    /** Midnight at the start of today: a date picked before it lies on an earlier day. */
    public static Date startOfToday() {
        Calendar today = Calendar.getInstance();
        clearTime(today);
        return today.getTime();
    }

    private static void clearTime(Calendar c) {
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
    }

    // ---- formatting -------------------------------------------------------------------------

    /** 0 is no time (the backend's answer for a date it lacks, such as a machine's unknown year): "". */
    public static String formatTime(long ms, String pattern) {
        return ms == 0 ? "" : sdf(pattern).format(new Date(ms));
    }

    public static String formatTimestamp(long ms, String pattern) {
        return formatTime(ms, pattern);
    }

    /** ms given as text, e.g. a seconds value with "000" appended. */
    public static String formatTimestamp(String ms, String pattern) {
        return formatTime(Long.parseLong(ms.trim()), pattern);
    }

    public static String formatSeconds(long seconds, String pattern) {
        return formatTime(seconds * 1000L, pattern);
    }

    /** Seconds given as text, shown as a "yyyy-MM-dd" day, so two values can be compared by day. */
    public static String formatUnixSeconds(String seconds) {
        return formatSeconds(Long.parseLong(seconds.trim()), "yyyy-MM-dd");
    }

    public static String format(Date date, String pattern) {
        return sdf(pattern).format(date);
    }

    public static String format2(Date date, String pattern) {
        return format(date, pattern);
    }

    public static String formatCurrent(String pattern) {
        return formatTime(System.currentTimeMillis(), pattern);
    }

    public static String getDateTime(String pattern) {
        return formatCurrent(pattern);
    }

    public static String getDateTime(Date date, String pattern) {
        return date == null ? "" : format(date, pattern);
    }

    /** Today as "yyyy-MM-dd". */
    public static String getToday() {
        return formatCurrent("yyyy-MM-dd");
    }

    /** Today as "yyyy年MM月dd日". */
    public static String getCurrentDateString() {
        return formatCurrent("yyyy年MM月dd日");
    }

    public static String getWeekDay() {
        return WEEK_DAYS[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1];
    }

    // ---- relative descriptions --------------------------------------------------------------

    /** "刚刚", "N分钟前", "N小时前", "N天前" within 30 days, else the date. */
    public static String getRelativeTimeDesc(long ms) {
        long diff = System.currentTimeMillis() - ms;
        if (diff < MINUTE) return "刚刚";
        if (diff < HOUR) return diff / MINUTE + "分钟前";
        if (diff < DAY) return diff / HOUR + "小时前";
        if (diff < 30 * DAY) return diff / DAY + "天前";
        return formatTime(ms, "yyyy-MM-dd");
    }

    /** Relative text within one day, else the date in the given pattern. */
    public static String getRelativeTime(long ms, String pattern) {
        long diff = System.currentTimeMillis() - ms;
        if (diff < MINUTE) return "刚刚";
        if (diff < HOUR) return diff / MINUTE + "分钟前";
        if (diff < DAY) return diff / HOUR + "小时前";
        return formatTime(ms, pattern);
    }

    /** "今天" or "昨天" for those days, else the date in the given pattern. */
    public static String judgmentDate(long ms, String pattern) {
        int days = daysAgo(ms);
        if (days == 0) return "今天";
        if (days == 1) return "昨天";
        return formatTime(ms, pattern);
    }

    /** Update label of a listing: "今天更新", "昨天更新", "N天前更新" within a week, else the date. */
    public static String getUpdateDesc(long ms) {
        int days = daysAgo(ms);
        if (days <= 0) return "今天更新";
        if (days == 1) return "昨天更新";
        if (days < 7) return days + "天前更新";
        return formatTime(ms, "yyyy-MM-dd") + "更新";
    }

    /**
     * Hint for a coupon end time: "已过期", "今天到期", "N天后到期" within a week, else the end day
     * shown in showPattern with "到期". An unparsable time gives "".
     */
    public static String isExpire(String time, String parsePattern, String showPattern) {
        Date end = strToDefFormatDate(time, parsePattern);
        if (end == null) return "";
        long now = System.currentTimeMillis();
        if (end.getTime() < now) return "已过期";
        int days = -daysAgo(end.getTime());
        if (days == 0) return "今天到期";
        if (days < 7) return days + "天后到期";
        return format(end, showPattern) + "到期";
    }

    // ---- parsing ----------------------------------------------------------------------------

    /** "yyyy-MM-dd" to a Date; null when the text does not parse. */
    public static Date parseDateOnly(String date) {
        return strToDefFormatDate(date, "yyyy-MM-dd");
    }

    public static Date parseDate(String date, String pattern) {
        return strToDefFormatDate(date, pattern);
    }

    /** Text in the given pattern to a Date; null when empty or unparsable. */
    public static Date strToDefFormatDate(String date, String pattern) {
        if (date == null || date.length() == 0) return null;
        try {
            return sdf(pattern).parse(date.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    /** Seconds of a Date; null for a null date. */
    public static Long toSeconds(Date date) {
        return date == null ? null : date.getTime() / 1000L;
    }

    /** Seconds of the start of a "yyyy-MM-dd" day. */
    public static long parseSeconds(String date) throws ParseException {
        return sdf("yyyy-MM-dd").parse(date).getTime() / 1000L;
    }

    /** Seconds of the start of a "yyyy-MM-dd" day, as text for a request. */
    public static String dateToTimestamp(String date) throws ParseException {
        return String.valueOf(parseSeconds(date));
    }

    /** Seconds of the last second of a "yyyy-MM-dd" day, as text for a request. */
    public static String dateToEndTimestamp(String date) throws ParseException {
        return String.valueOf(parseSeconds(date) + DAY / 1000L - 1);
    }

    // ---- calendar -----------------------------------------------------------------------------

    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /** 1 to 12. */
    public static int getCurrentMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static int getCurrentDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    public static boolean isLeapYear(int year) {
        return (year % 4 == 0 && year % 100 != 0) || year % 400 == 0;
    }

    /** Number of days of the month before the given one (month 1 to 12; January gives December). */
    public static int getPreviousMonthDays(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        c.add(Calendar.MONTH, -1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
