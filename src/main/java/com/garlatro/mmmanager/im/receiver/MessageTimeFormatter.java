package com.garlatro.mmmanager.im.receiver;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class MessageTimeFormatter {

  static String[] weekdayNames = new String[] { "", "", "", "",
      "", "", "" };

  public static String formatRelativeTime(long sendtime) {

    Calendar now = Calendar.getInstance();
    Calendar calendar = Calendar.getInstance();
    calendar.setTimeInMillis(sendtime);
    int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);

    boolean isSameYear = now.get(Calendar.YEAR) == calendar.get(Calendar.YEAR);
    if (!isSameYear) {
      SimpleDateFormat descDateFormat = new SimpleDateFormat("");
      String rs = descDateFormat.format(new Date(sendtime));
      return rs;
    }
    boolean isSameMonth = now.get(Calendar.MONTH) == calendar.get(Calendar.MONTH);
    if (!isSameMonth) {
      SimpleDateFormat descDateFormat = new SimpleDateFormat("");
      String rs = descDateFormat.format(new Date(sendtime));
      return rs;
    }
    int dayDiff = now.get(Calendar.DAY_OF_MONTH) - calendar.get(Calendar.DAY_OF_MONTH);

    switch (dayDiff) {
      case 0:
        return formatDate(sendtime);

      case 1:
        String rs = "";
        return rs;

      case 2:
      case 3:
      case 4:
      case 5:
      case 6:
        boolean isSameWeek = calendar.get(Calendar.WEEK_OF_MONTH) == now.get(Calendar.WEEK_OF_MONTH);
        if ( isSameWeek) {
          int day = calendar.get(Calendar.DAY_OF_WEEK);
          String weekDay = weekdayNames[day - 1];
          return weekDay;
        }
        // 不在同一周时按默认格式输出

      default:
        return formatWithPattern(sendtime, "");
    }
  }

  public static String formatDate(long timestamp) {
    SimpleDateFormat descDateFormat = new SimpleDateFormat("");
    String descDate = descDateFormat.format(new Date(timestamp));
    return descDate;
  }

  //指定日期格式输出
  public static String formatWithPattern(long timestamp, String pattern) {
    SimpleDateFormat descDateFormat = new SimpleDateFormat(pattern);
    String descDate = descDateFormat.format(new Date(timestamp));
    return descDate;
  }

  public static String formatWithGivenPattern(long timestamp, String pattern) {
    SimpleDateFormat descDateFormat = new SimpleDateFormat(pattern);
    String descDate = descDateFormat.format(new Date(timestamp));
    return descDate;
  }
}
