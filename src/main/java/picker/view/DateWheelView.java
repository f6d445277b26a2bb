/*
 * Lays out three equal-width wheels for year, month and day and keeps the chosen date in the year,
 * month and day fields. It starts at today's date, lists years around the current one by the two
 * offsets, and rebuilds the day list whenever year or month changes so that its length fits the
 * month. Months are 1-based throughout. Hiding the year wheel makes February always offer 29 days.
 */
package picker.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.garlatro.hammerpickerview.R;
import com.garlatro.hammerpickerview.core.OnWheelChangeListener;
import com.garlatro.hammerpickerview.core.WheelView;

import picker.data.SuffixWheelAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class DateWheelView extends LinearLayout {

    WheelView yearWheel;
    WheelView monthWheel;
    WheelView dayWheel;

    SuffixWheelAdapter yearAdapter;
    SuffixWheelAdapter monthAdapter;
    SuffixWheelAdapter dayAdapter;
    ArrayList<Integer> years;
    ArrayList<Integer> months;
    ArrayList<Integer> days;


    /**
     * Offsets are used by absolute value, so -20 and 20 give the current year plus or minus 20, 41
     * years in all.
     */
    int startYearOffset = -20;
    int endYearOffset = 20;
    int year;
    int month;
    int day;

    private String tag = "DateWheelView";

    Context context;
    int layoutId;

    public DateWheelView(Context context) {
        this(context, 0);
    }

    /**
     * Zero selects the default wheel layout; any layout given must inflate to a WheelView, since
     * initViews casts it.
     */
    public DateWheelView(Context context, int layoutId) {
        super(context);
        this.context = context;
        if (layoutId == 0) {
            this.layoutId = R.layout.wheel_view;
        } else {
            this.layoutId = layoutId;
        }
        init();
    }

    /**
     * initViews must run first because initAdapters sets adapters on the wheels it creates, and
     * initDate must come before initAdapters so the first positions follow today's date.
     */
    private void init() {
        initViews();
        initDate();
        initAdapters();
    }

    private void initViews() {
        setOrientation(HORIZONTAL);//横向排列,原理:线性布局权重策略,给每个数值滚轮指定相等的宽度权重1
        LayoutInflater inflater = LayoutInflater.from(context);

        //添加年
        yearWheel = (WheelView) inflater.inflate(layoutId, this, false);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.weight = 1;
        yearWheel.setLayoutParams(params);
        addView(yearWheel);

        //添加月
        monthWheel = (WheelView) inflater.inflate(layoutId, this, false);
        // The month and day wheels reuse the year wheel's params object.
        monthWheel.setLayoutParams(params);
        addView(monthWheel);

        //添加日
        dayWheel = (WheelView) inflater.inflate(layoutId, this, false);
        dayWheel.setLayoutParams(params);
        addView(dayWheel);

        yearWheel.setWheelListener(new OnWheelChangeListener() {
            @Override
            public void onItemSelected(int position) {
                // Changing the year recounts the days of the current month, so February switches
                // between 28 and 29; the day wheel gets a new list and then scrollToEnd.
                year = years.get(position);
                int dayCount = daysInMonth(year, month);
                //更新日期
                days = buildDays(dayCount);
                dayAdapter.setItems(days);
                dayWheel.scrollToEnd();
            }
        });

        monthWheel.setWheelListener(new OnWheelChangeListener() {
            @Override
            public void onItemSelected(int position) {
                month = months.get(position);
                int dayCount = daysInMonth(year, month);
                days = buildDays(dayCount);
                dayAdapter.setItems(days);
                dayWheel.scrollToEnd();
            }
        });

        dayWheel.setWheelListener(new OnWheelChangeListener() {
            @Override
            public void onItemSelected(int position) {
                day = days.get(position);
            }
        });
        yearWheel.setLogTag("wv_year");
        monthWheel.setLogTag("wv_month");
        dayWheel.setLogTag("wv_day");
    }

    private void initDate() {
        Calendar instance = Calendar.getInstance(Locale.CHINA);
        year = instance.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so one is added to keep month in 1..12, as the month
        // wheel and daysInMonth expect.
        month = instance.get(Calendar.MONTH) + 1;
        day = instance.get(Calendar.DAY_OF_MONTH);
    }

    private void initAdapters() {

        yearAdapter = new SuffixWheelAdapter();
        years = buildYears(startYearOffset, endYearOffset);
        yearAdapter.setItems(years);
        yearAdapter.setSuffix("年");
        yearWheel.setAdapter(yearAdapter);
        // The current year sits at index |startYearOffset| in the list.
        yearWheel.setPosition(Math.abs(startYearOffset));

        monthAdapter = new SuffixWheelAdapter();
        months = getMonthData();
        monthAdapter.setItems(months);
        monthAdapter.setSuffix("月");
        monthWheel.setAdapter(monthAdapter);
        // Month and day positions are the 1-based value minus one, e.g. the 15th is index 14.
        monthWheel.setPosition(month - 1);


        dayAdapter = new SuffixWheelAdapter();
        days = buildDays(daysInMonth(year, month));
        dayAdapter.setItems(days);
        dayAdapter.setSuffix("日");
        dayWheel.setAdapter(dayAdapter);
        dayWheel.setPosition(day - 1);

    }

    /**
     * 给定范围岁数年
     *
     * @param startOffsetYear
     * @param endOffsetYear
     * @return
     */
    private ArrayList<Integer> buildYears(int startOffsetYear, int endOffsetYear) {
        // Example: offsets -20 and 20 with current year N give N-20 through N+20, 41 entries, with
        // the current year at index 20.
        startOffsetYear = Math.abs(startOffsetYear);
        endOffsetYear = Math.abs(endOffsetYear);
        ArrayList<Integer> data = new ArrayList<>();
        int now = Calendar.getInstance().get(Calendar.YEAR);
        for (int i = now - startOffsetYear; i <= now + endOffsetYear; i++) {
            data.add(i);
        }
        return data;
    }

    private ArrayList<Integer> getMonthData() {
        ArrayList<Integer> data = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            data.add(i);
        }
        return data;
    }


    private ArrayList<Integer> buildDays(int dayCount) {
        ArrayList<Integer> data = new ArrayList<>();
        for (int i = 1; i <= dayCount; i++) {
            data.add(i);
        }
        return data;
    }

    /**
     * 给定天数
     *
     * @param year
     * @param month
     * @return
     */
    private int daysInMonth(int year, int month) {
        // Months not listed keep 31 days; February depends on isLeapYear.
        int dayCount = 31;

        switch (month) {
            case 2:
                dayCount = isLeapYear(year) ? 29 : 28;
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                dayCount = 30;
                break;
        }
        return dayCount;
    }

    /**
     * 闰年判断
     *
     * @param year
     * @return
     */
    private boolean isLeapYear(int year) {
        // With the year wheel hidden, February is treated as a leap month so that the 29th stays
        // selectable whatever year is stored.
        if (yearWheel.getVisibility() == GONE) {
            return true;
        }
        // A year divisible by 4 is a leap year unless it is divisible by 100 but not by 400.
        return (year % 4 == 0 && year % 100 != 0) || (year % 400 == 0);
    }

    /**
     * Rebuilds the year list from the new offsets and moves the wheel to the current year's index,
     * which is the absolute start offset.
     */
    public void setYearRange(int startYearOffset, int endYearOffset) {
        this.startYearOffset = startYearOffset;
        this.endYearOffset = endYearOffset;
        years = buildYears(startYearOffset, endYearOffset);
        yearAdapter.setItems(years);
        yearWheel.setPosition(Math.abs(startYearOffset));
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public void setVisibilities(int yearVisibility, int monthVisibility, int dayVisibility) {
        yearWheel.setVisibility(yearVisibility);
        monthWheel.setVisibility(monthVisibility);
        dayWheel.setVisibility(dayVisibility);
    }

    /**
     * A value of -1, or one equal to the stored field, leaves that wheel alone. The year index
     * counts from the first listed year: with start offset 20 and current year N, year N+3 is
     * index 23. Only the year field is assigned here; month and day are not.
     */
    public void setDate(int year, int month, int day) {
        if (year != -1 && this.year != year) {
            int startTimeForYearWheel = Calendar.getInstance().get(Calendar.YEAR) - Math.abs(startYearOffset);
            yearWheel.setPosition(year-startTimeForYearWheel);
            this.year = year;
        }
        if (month != -1 && this.month != month) {
            monthWheel.setPosition(month-1);
        }
        if (day != -1 && this.day != day) {
            dayWheel.setPosition(day-1);
        }
    }
}
