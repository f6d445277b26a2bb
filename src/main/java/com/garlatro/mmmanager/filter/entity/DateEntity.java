package com.garlatro.mmmanager.filter.entity;

import java.io.Serializable;
import java.util.Locale;

/**
 * One day picked in the statistics time filters. type tells how the pick is shown: 0 a month,
 * 1 a year, 2 one end of a custom range.
 */
public class DateEntity implements Serializable, Cloneable {
    private int year;
    private int month;
    private int day;
    private int type;
    private boolean checked;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * "yyyy-MM-dd", the form DateUtils parses.
     */
    public String getDate() {
        return String.format(Locale.US, "%04d-%02d-%02d", year, month, day);
    }

    /**
     * The label of the time tab: "2018年5月" for a month, "2018年" for a year, "2018.05.01" for a
     * range end.
     */
    public String getTitleDate() {
        switch (type) {
            case 0:
                return year + "年" + month + "月";
            case 1:
                return year + "年";
            default:
                return String.format(Locale.US, "%04d.%02d.%02d", year, month, day);
        }
    }

    @Override
    public DateEntity clone() {
        try {
            return (DateEntity) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
