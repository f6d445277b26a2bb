/*
 * Drives a three-column year, month and day picker centred on today. loadData fills 21 years
 * starting ten before the current year, then the months and the days for the current month. The
 * getters parse the strings at the current indexes, and setSelectedDate turns a date back into
 * those indexes.
 */
package app.filter;

import android.content.Context;

import com.garlatro.mmmanager.util.DateUtils;
import com.garlatro.mmmanager.filter.StatisticsTimeFilter;
import com.garlatro.netlib.LifecycleProvider;
import com.garlatro.netlib.TypedCallback;

import java.util.ArrayList;

public class StatisticsTimeFilterModel extends DateFilter {
    private int currentYear;
    private int currentMonth;
    private int currentDay;

    StatisticsTimeFilter.StatisticsTimeFilterBuilder builder;


    public StatisticsTimeFilterModel(Context context, LifecycleProvider lifecycleProvider, StatisticsTimeFilter.StatisticsTimeFilterBuilder builder) {
        // The parent gets null for its builder while this class keeps its own typed builder.
        super(context, lifecycleProvider, null);
        this.builder = builder;
    }

    @Override
    protected void loadData() {
        currentYear = DateUtils.getCurrentYear();
        currentMonth = DateUtils.getCurrentMonth();
        currentDay = DateUtils.getCurrentDay();

        rootItems = new ArrayList<>();
        childItems = new ArrayList<>();
        leafItems = new ArrayList<>();


        // For a current year Y this lists Y-10 through Y+10, so Y sits at index 10.
        addYears(currentYear - 10, 21);
        buildMonths(currentMonth);
        buildDays(currentMonth, currentDay);
    }

    public int getYear() {
        return Integer.valueOf(rootItems.get(firstIndex));
    }

    public int getMonth() {
        // Months are looked up per year and days per year and month, so each getter needs the
        // indexes of every column before it.
        return Integer.valueOf(childItems.get(firstIndex).get(secondIndex));
    }

    public int getDay() {
        return Integer.valueOf(leafItems.get(firstIndex).get(secondIndex).get(thirdIndex));
    }

    /**
     * 加载日程数据
     */
    public void loadStatistics(final TypedCallback callback) {

        reload();
        if (callback != null) {
            callback.onSuccess(columnSelectors, "");
        }
    }

    @Override
    public void setSelectedDate(int year, int month, int day) {
        // Inverse of the year layout, with month and day made 0-based. Example: the current year,
        // month 3 and day 15 give indexes 10, 2 and 14.
        setFirstIndex(year - currentYear + 10);
        setSecondIndex(month - 1);
        setThirdIndex(day - 1);
    }
}
