/*
 * Stand-in for com.bigkoo.pickerview.TimePickerView (Android-PickerView 3.x, which no registry
 * serves). Written from the app's calls: year, month and day wheels within the range of years
 * given; confirm reports the chosen date, with the time of day of the time it was set to, to
 * OnTimeSelectListener.
 */
package com.bigkoo.pickerview;

import android.content.Context;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {

    public enum Type {
        YEAR_MONTH_DAY
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }

    private final NumberPicker yearWheel;
    private final NumberPicker monthWheel;
    private final NumberPicker dayWheel;
    private final Calendar calendar = Calendar.getInstance();
    private OnTimeSelectListener listener;

    public TimePickerView(Context context, Type type) {
        super(context);
        yearWheel = addWheel();
        addLabel("年");
        monthWheel = addWheel();
        addLabel("月");
        dayWheel = addWheel();
        addLabel("日");
        int year = calendar.get(Calendar.YEAR);
        // The default year range in this stub is a hundred years either side of the current year;
        // the library's default range is fixed at 1900 to 2100.
        yearWheel.setMinValue(year - 100);
        yearWheel.setMaxValue(year + 100);
        monthWheel.setMinValue(1);
        monthWheel.setMaxValue(12);
        NumberPicker.OnValueChangeListener dayRange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateDays();
            }
        };
        yearWheel.setOnValueChangedListener(dayRange);
        monthWheel.setOnValueChangedListener(dayRange);
        setTime(new Date());
    }

    private void updateDays() {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(yearWheel.getValue(), monthWheel.getValue() - 1, 1);
        dayWheel.setMinValue(1);
        dayWheel.setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
        dayWheel.setWrapSelectorWheel(cyclic);
    }

    public void setRange(int startYear, int endYear) {
        yearWheel.setMinValue(startYear);
        yearWheel.setMaxValue(endYear);
        yearWheel.setWrapSelectorWheel(cyclic);
        updateDays();
    }

    public void setTime(Date date) {
        calendar.setTime(date == null ? new Date() : date);
        yearWheel.setValue(calendar.get(Calendar.YEAR));
        monthWheel.setValue(calendar.get(Calendar.MONTH) + 1);
        updateDays();
        dayWheel.setValue(calendar.get(Calendar.DAY_OF_MONTH));
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        yearWheel.setWrapSelectorWheel(cyclic);
        monthWheel.setWrapSelectorWheel(cyclic);
        dayWheel.setWrapSelectorWheel(cyclic);
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onConfirm() {
        if (listener == null) {
            return;
        }
        Calendar picked = (Calendar) calendar.clone();
        picked.set(Calendar.DAY_OF_MONTH, 1);
        picked.set(Calendar.YEAR, yearWheel.getValue());
        picked.set(Calendar.MONTH, monthWheel.getValue() - 1);
        picked.set(Calendar.DAY_OF_MONTH, dayWheel.getValue());
        listener.onTimeSelect(picked.getTime());
    }
}
