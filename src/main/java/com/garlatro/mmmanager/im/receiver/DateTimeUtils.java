package com.garlatro.mmmanager.im.receiver;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateTimeUtils {

  static SimpleDateFormat defaultFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

  public static String decoratePeriod(Calendar left, String str) {
    if (left.get(Calendar.HOUR_OF_DAY) > 11) {
      return str + "";
    } else {
      return str + "";
    }
  }

  public static long normalizeToSeconds(long timestamp) {
    int length = ("" + timestamp).length();
    if (length == 13) {
      return timestamp / 1000;
    }
    return timestamp;
  }

  public static long secondsSince(String cursor, String pattern) {
    long seconds = 0L;
    try {
      if (cursor != null) {
        if (pattern == null) {
          pattern = "yyyy-MM-dd HH:mm:ss";
        }
        DateFormat format = new SimpleDateFormat(pattern);
        Date from = format.parse(cursor);
        Date now = new Date();
        if (from != null) {
          seconds = (now.getTime() - from.getTime()) / 1000;
        }
      }
    } catch (ParseException e) {
      e.printStackTrace();
    }

    return seconds;
  }

  public static long parseToEpochSeconds(String cursor, String pattern) {
    long seconds = 0L;
    try {
      if (cursor != null) {
        if (pattern == null) {
          pattern = "yyyy-MM-dd HH:mm:ss";
        }
        DateFormat format = new SimpleDateFormat(pattern);
        Date from = format.parse(cursor);
        if (from != null) {
          seconds = from.getTime() / 1000;
        }
      }
    } catch (ParseException e) {
      e.printStackTrace();
    }

    return seconds;
  }

  public static String formatRelativeDay(long epochSeconds) {

    if (epochSeconds == 0L) {
      return "";
    }

    Calendar cal = Calendar.getInstance();
    cal.setTimeInMillis(epochSeconds * 1000);

    Date date = cal.getTime();

    SimpleDateFormat descDateFormat = new SimpleDateFormat("");

    Calendar morning = Calendar.getInstance();
    morning.set(Calendar.HOUR_OF_DAY, 23);
    morning.set(Calendar.MINUTE, 59);
    morning.set(Calendar.HOUR_OF_DAY, 0);
    morning.set(Calendar.MINUTE, 0);
    morning.set(Calendar.SECOND, 0);
    morning.set(Calendar.MILLISECOND, 0);

    if (morning.before(cal)) {
      String descDate = descDateFormat.format(date);
      return descDate;
    }
    //end of today

    morning.add(Calendar.DAY_OF_MONTH, -1);

    if (morning.before(cal)) {
      return "";
    }

    //end of yesterday

    morning.add(Calendar.DAY_OF_MONTH, -5);

    if (morning.before(cal)) {
      int day = cal.get(Calendar.DAY_OF_WEEK);
      String weekDay = weekdayName(day);
      return weekDay;
    }

    morning.set(Calendar.DAY_OF_MONTH, 1);
    morning.set(Calendar.MONTH, 0);
    if (morning.before(cal)) {
      String descDate = cal.get(Calendar.YEAR) + "/" + (cal.get(Calendar.MONTH) + 1) + "/"
          + cal.get(Calendar.DAY_OF_MONTH);
      return descDate;
    } else {
      String descDate = cal.get(Calendar.YEAR) + "/" + (cal.get(Calendar.MONTH) + 1) + "/"
          + cal.get(Calendar.DAY_OF_MONTH);
      return descDate;
    }
  }

  public static String formatTimestamp(long timestamp) {
    if (timestamp == 0L) {
      return "";
    }

    Calendar cal = Calendar.getInstance();
    int length = ("" + timestamp).length();
    if (length == 10) {
      cal.setTimeInMillis(timestamp * 1000);
    } else {
      cal.setTimeInMillis(timestamp);
    }
    Date date = cal.getTime();

    SimpleDateFormat descDateFormat = new SimpleDateFormat("");

    Calendar morning = Calendar.getInstance();
    morning.set(Calendar.HOUR_OF_DAY, 0);
    morning.set(Calendar.MINUTE, 0);
    morning.set(Calendar.SECOND, 0);
    morning.set(Calendar.MILLISECOND, 0);

    if (morning.before(cal)) {
      String descDate = descDateFormat.format(date);
      descDate = decoratePeriod(cal, descDate);
      return descDate;
    }
    //end of today

    morning.add(Calendar.DAY_OF_MONTH, -1);

    if (morning.before(cal)) {
      String descDate = "" + descDateFormat.format(date);
      descDate = decoratePeriod(cal, descDate);
      return descDate;
    }

    //end of yesterday

    morning.set(Calendar.DAY_OF_MONTH, 1);
    morning.set(Calendar.MONTH, 0);
    if (morning.before(cal)) {
      String descDate = new SimpleDateFormat("").format(date);
      final String MDdecorateTimestamp = decoratePeriod(cal, new SimpleDateFormat("").format(date));

      return descDate + MDdecorateTimestamp;
    }
    String descDate = new SimpleDateFormat("yyyy/M/d ").format(date);
    final String ydDecorateTimestamp = decoratePeriod(cal, new SimpleDateFormat("").format(date));
    return descDate + ydDecorateTimestamp;
  }

  public static String formatShortTimestamp(long timestamp) {
    if (timestamp == 0L) {
      return "";
    }

    Calendar cal = Calendar.getInstance();
    int length = ("" + timestamp).length();
    if (length == 10) {
      cal.setTimeInMillis(timestamp * 1000);
    } else {
      cal.setTimeInMillis(timestamp);
    }
    Date date = cal.getTime();

    SimpleDateFormat descDateFormat = new SimpleDateFormat("");

    Calendar morning = Calendar.getInstance();

    morning.set(Calendar.HOUR_OF_DAY, 0);
    morning.set(Calendar.MINUTE, 0);
    morning.set(Calendar.SECOND, 0);
    morning.set(Calendar.MILLISECOND, 0);

    if (morning.before(cal)) {
      String descDate = descDateFormat.format(date);
      return descDate;
    }
    //end of today

    morning.add(Calendar.DAY_OF_MONTH, -1);

    if (morning.before(cal)) {
      SimpleDateFormat afterAndMorning = new SimpleDateFormat("");
      final String afterTimeday = "";
      return afterTimeday;
    }

    //end of yesterday
    // 一个星期的 逻辑
    morning.add(Calendar.DAY_OF_MONTH, -5);

    if (morning.before(cal)) {
      int day = cal.get(Calendar.DAY_OF_WEEK);
      String weekDay = weekdayName(day);
      return weekDay;
    }

    morning.set(Calendar.DAY_OF_MONTH, 1);
    morning.set(Calendar.MONTH, 0);
    if (morning.before(cal)) {
      String descDate = new SimpleDateFormat("").format(date);
      final String MDdecorateTimestamp = new SimpleDateFormat("").format(date);
      return descDate
          + MDdecorateTimestamp;
    }
    String descDate = new SimpleDateFormat("yyyy/M/d ").format(date);
    final String ydDecorateTimestamp =
        descDate + new SimpleDateFormat("").format(date);
    return ydDecorateTimestamp;
  }

  public static String formatTimeAgo(String cursor, String pattern) {
    String timeAgo = "";
    try {
      if (cursor != null) {
        if (pattern == null) {
          pattern = "yyyy-MM-dd HH:mm:ss";
        }
        DateFormat format = new SimpleDateFormat(pattern);
        Date from = format.parse(cursor);
        Date now = new Date();

        DateFormat yearFormat = new SimpleDateFormat("yyyy");
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date lastYear = new Date(yearFormat.parse(yearFormat.format(now)).getTime());
        Date today = new Date(dateFormat.parse(dateFormat.format(now)).getTime());
        Date yesterday = new Date(today.getTime() - 24 * 60 * 60 * 1000);

        if (from != null) {
          DateFormat fullFormat = new SimpleDateFormat("");
          long duration = now.getTime() - from.getTime();
          if (from.before(lastYear)) {
            timeAgo = new SimpleDateFormat("").format(from);
          } else if (duration < (60 * 1000)) {
            timeAgo = "\u521a\u521a";
          } else if (duration < (60 * 60 * 1000)) {
            int minutes = (int) Math.ceil(duration / (60 * 1000));
            timeAgo = minutes + "";
            timeAgo += "";
          } else if (duration < (60 * 60 * 1000 * 24) && from.after(today)) {
            int hours = (int) Math.ceil(duration / (60 * 60 * 1000));
            timeAgo = hours + "";
            timeAgo += "";
          } else if (from.after(yesterday) && from.before(today)) {
            final String afterTimeday = "" + new SimpleDateFormat("").format(from);
            timeAgo += afterTimeday;
          } else {
            final String ydDecorateTimestamp = formatShortTimestamp(from.getTime() / 1000);
            timeAgo = ydDecorateTimestamp;
          }
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return timeAgo;
  }

  public static void printSamples(String[] args) {
    System.out.println(defaultFormat.format(new Date()));

    System.out.println(formatTimeAgo("", null));
    long epochSeconds = parseToEpochSeconds("", null);
    System.out.println(formatShortTimestamp(epochSeconds));
    System.out.println(formatTimestamp(epochSeconds));
    System.out.println(formatRelativeDay(epochSeconds));
  }

  public static String weekdayName(int day) {
    switch (day) {
      case Calendar.SUNDAY:
        return "";
      case Calendar.MONDAY:
        return "";
      case Calendar.TUESDAY:
        return "";
      case Calendar.WEDNESDAY:
        return "";
      case Calendar.THURSDAY:
        return "";
      case Calendar.FRIDAY:
        return "";
      case Calendar.SATURDAY:
        return "";
      default:
        return "";
    }
  }
}
