/*
 * Date picker that places a DateWheelView in the base panel's content frame and reports the chosen
 * year, month and day on commit. Display flags choose which of the three wheels are visible, and
 * setRange passes a year range to the wheel view.
 */
package com.garlatro.hammerpickerview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import picker.view.DateWheelView;

public class DatePicker extends BasePicker {
    /**
     * Each flag is a distinct bit, so combinations are built with OR. For example,
     * YEAR_MONTH_FLAGS is 0x110, which shows year and month and hides day.
     */
    public static final int YEAR_FLAG = 0x00000100;

    public static final int MONTH_FLAG = 0x00000010;

    public static final int DAY_FLAG = 0x00000001;

    public static final int YEAR_MONTH_FLAGS = YEAR_FLAG | MONTH_FLAG;
    public static final int MONTH_DAY_FLAGS = MONTH_FLAG | DAY_FLAG;
    public static final int YEAR_MONTH_DAY_FLAGS = YEAR_FLAG | MONTH_FLAG | DAY_FLAG;


    DateWheelView datePicker;
    OnDatePickedListener listener;

    public DatePicker(Context context) {
        super(context);
    }

    public void setOnDatePickedListener(OnDatePickedListener listener) {
        this.listener = listener;
    }

    /**
     * Runs from the base constructor after the panel exists, so contentFrame is ready. datePicker
     * has no initializer, so it keeps the instance assigned here.
     */
    @Override
    protected void initViews() {
        super.initViews();
        int layoutId = getWheelLayoutId();
        datePicker = new DateWheelView(this.context, layoutId);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        datePicker.setLayoutParams(layoutParams);
        contentFrame.addView(datePicker);
    }

    @Override
    protected void onCommitClick() {
        int year = datePicker.getYear();
        int month = datePicker.getMonth();
        int day = datePicker.getDay();

        // Month and day are not zero-padded, e.g. "2020-3-5"; SimpleDateFormat's numeric fields
        // separated by dashes still parse such text.
        String dateStr = year + "-" + month + "-" + day;

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Date date = null;
        // If parsing fails, the stack trace is printed and the listener still runs, receiving a
        // null date alongside the raw numbers.
        try {
            date = format.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (listener != null) {
            listener.onDatePicked(date, year, month, day);
        }
        dismiss();
    }

    /**
     * Tests each bit on its own. A wheel whose flag is absent becomes GONE rather than INVISIBLE,
     * so it takes no space.
     */
    public void setDisplayFlags(int flags) {
        boolean displayYear = (flags & YEAR_FLAG) != 0;
        boolean displayMonth = (flags & MONTH_FLAG) != 0;
        boolean displayDay = (flags & DAY_FLAG) != 0;

        int yearView = displayYear ? View.VISIBLE : View.GONE;
        int monthView = displayMonth ? View.VISIBLE : View.GONE;
        int dayView = displayDay ? View.VISIBLE : View.GONE;
        datePicker.setVisibilities(yearView, monthView, dayView);
    }

    public void setRange(int rangeStart, int rangeEnd) {
        datePicker.setYearRange(rangeStart, rangeEnd);
    }

    public void setYearColor(int color) {
        datePicker.setDate(color, -1, -1);
    }

    public void setMonthColor(int color) {
        datePicker.setDate(-1, color, -1);
    }

    public void setDayColor(int color) {
        datePicker.setDate(-1, -1, color);
    }

    public interface OnDatePickedListener {
        void onDatePicked(Date date, int year, int month, int day);
    }
}
