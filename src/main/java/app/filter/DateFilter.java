/*
 * Fills the cascade picker with year, month and day strings. selectDateType stores a type and
 * reloads. loadData builds lists only for types 3, 5, 6 and 8: five years from now for 3 and 6,
 * the current year and the twenty before it for 5, and every year from 2015 to now for 8. For
 * every type but 8, the first year in the list starts at the current month and day, and later
 * years are complete. notifySelected always reports year, month and day, but for types outside
 * these four it drops a selection equal to the stored current date.
 */
package app.filter;

import android.content.Context;
import android.text.TextUtils;

import com.garlatro.mmmanager.util.DateUtils;
import com.garlatro.mmmanager.filter.BottomFilter;
import com.garlatro.netlib.LifecycleProvider;
import com.garlatro.netlib.TypedCallback;

import java.util.ArrayList;

import javax.inject.Inject;

public class DateFilter extends CascadeFilter<String> {
    /**
     * Only 3, 5, 6 and 8 build lists; any other value leaves the previous lists in place.
     */
    private int selectedType;
    private int currentYear;
    private int currentMonth;
    private int currentDay;

    @Inject
    public DateFilter(Context context, LifecycleProvider provider, BottomFilter.Builder listener) {
        super(context, provider, listener);
    }

    @Override
    protected void loadData() {
        if (selectedType == 3) {
            currentYear = DateUtils.getCurrentYear();
            currentMonth = DateUtils.getCurrentMonth();
            currentDay = DateUtils.getCurrentDay();

            rootItems = new ArrayList<>();
            childItems = new ArrayList<>();
            leafItems = new ArrayList<>();

            addFiveYears(currentYear);
            buildMonths(currentMonth);
            buildDays(currentMonth, currentDay);
        }
        if (selectedType == 5) {
            currentYear = DateUtils.getCurrentYear();
            currentMonth = DateUtils.getCurrentMonth();
            currentDay = DateUtils.getCurrentDay();

            rootItems = new ArrayList<>();
            childItems = new ArrayList<>();
            leafItems = new ArrayList<>();

            // For example, in 2024 this gives 2004 through 2024, 21 entries, and 2004 is the one
            // that starts at the current month.
            addYears(currentYear - 20, 21);
            buildMonths(currentMonth);
            buildDays(currentMonth, currentDay);
        }
        if (selectedType == 6) {
            currentYear = DateUtils.getCurrentYear();
            currentMonth = DateUtils.getCurrentMonth();
            currentDay = DateUtils.getCurrentDay();

            rootItems = new ArrayList<>();
            childItems = new ArrayList<>();
            leafItems = new ArrayList<>();

            addFiveYears(currentYear);
            buildMonths(currentMonth);
            buildDays(currentMonth, currentDay);
        }

        if (selectedType == 8) {
            currentYear = DateUtils.getCurrentYear();
            currentMonth = DateUtils.getCurrentMonth();
            currentDay = DateUtils.getCurrentDay();

            rootItems = new ArrayList<>();
            childItems = new ArrayList<>();
            leafItems = new ArrayList<>();

            // The count currentYear - 2014 covers 2015 through currentYear inclusive; in 2024 that
            // is 10 years. Months and days start at 1, so every year is complete.
            addYears(2015, currentYear - 2014);
            buildMonths(1);
            buildDays(1, 1);
        }
    }

    public void setSelectedDate(int year, int month, int day) {
        // These offsets match type 8's lists, where 2015 is at index 0 and months and days start
        // at 1. For example, 2017-03-05 gives indices 2, 2, 4. Each setter rebuilds the columns to
        // its right before the next index is applied.
        setFirstIndex(year - 2015);
        setSecondIndex(month - 1);
        setThirdIndex(day - 1);
    }

    protected void addYears(int baseYear, int totalYears) {
        for (int i = 0; i < totalYears; i++) {
            rootItems.add("" + (baseYear + i));
        }
    }

    protected void addFiveYears(int baseYear) {
        for (int i = 0; i < 5; i++) {
            rootItems.add("" + (baseYear + i));
        }
    }

    /**
     * Index 0 starts at baseMonth; for example, baseMonth 10 gives "10", "11", "12". Every later
     * year gets "1" through "12".
     */
    protected void buildMonths(int baseMonth) {
        for (int i = 0; i < rootItems.size(); i++) {
            ArrayList<String> months = new ArrayList<>();
            if (i == 0) {
                for (int index = baseMonth; index < 13; index++) {
                    months.add("" + index);
                }
            } else {
                for (int index = 1; index < 13; index++) {
                    months.add("" + index);
                }
            }
            this.childItems.add(months);
        }
    }

    protected void buildDays(int baseMonth, int baseDay) {
        for (int i = 0; i < rootItems.size(); i++) {
            ArrayList<ArrayList<String>> days = new ArrayList<>();
            String year = rootItems.get(i);
            int dayTotal = 0;
            if (i == 0) {
                // Only the first year's first month starts at baseDay. For example, baseMonth 4
                // and baseDay 28 give "28", "29", "30" for April, and the later months start at 1.
                for (int index = baseMonth; index < 13; index++) {
                    if (index == baseMonth) {
                        dayTotal = getDaysInMonth(year, index);
                        ArrayList<String> temp = new ArrayList<>();
                        for (int d = baseDay; d < dayTotal; d++) {
                            temp.add("" + d);
                        }
                        days.add(temp);
                    } else {
                        dayTotal = getDaysInMonth(year, index);
                        ArrayList<String> temp = new ArrayList<>();
                        for (int d = 1; d < dayTotal; d++) {
                            temp.add("" + d);
                        }
                        days.add(temp);
                    }
                }
            } else {
                for (int index = 1; index < 13; index++) {
                    dayTotal = getDaysInMonth(year, index);
                    ArrayList<String> temp = new ArrayList<>();
                    for (int d = 1; d < dayTotal; d++) {
                        temp.add("" + d);
                    }
                    days.add(temp);
                }
            }
            leafItems.add(days);
        }
    }

    // Returns one past the number of days, used as an exclusive loop bound
    private int getDaysInMonth(String year, int month) {
        // Months not listed fall to the default, so month 4 yields 31 and the days 1 to 30.
        // February yields 30 or 29, meaning 29 or 28 days.
        int dayTotal = 31;
        switch (month) {
            case 1:
                dayTotal = 32;
                break;
            case 2:
                dayTotal = DateUtils.isLeapYear(Integer.parseInt(year)) ? 30 : 29;
                break;
            case 3:
                dayTotal = 32;
                break;
            case 5:
                dayTotal = 32;
                break;
            case 7:
                dayTotal = 32;
                break;
            case 8:
                dayTotal = 32;
                break;
            case 10:
                dayTotal = 32;
                break;
            case 12:
                dayTotal = 32;
                break;
        }
        return dayTotal;
    }

    /**
     * reload resets all indices to 0. The callback gets the three adapters even when reload found
     * nothing to show.
     */
    public void selectDateType(int dateType, TypedCallback callback) {
        this.selectedType = dateType;
        reload();
        if (callback != null) {
            callback.onSuccess(columnSelectors, "");
        }
    }

    public void notifySelected() {
        if (rootItems == null) {
            return;
        }
        selectedPath.clear();
        // Unlike updateSelectedPath, this adds every non-null level whatever the indices are.
        if (rootItems != null)
            selectedPath.add(0, rootItems.get(firstIndex));
        if (childItems != null)
            selectedPath.add(1, childItems.get(firstIndex).get(secondIndex));
        if (leafItems != null)
            selectedPath.add(2, leafItems.get(firstIndex).get(secondIndex).get(thirdIndex));
        if (listener != null) {
            if (listener.getCallback() != null) {
                // The suppression applies only to types outside 3, 5, 6 and 8. The comparison is
                // against the unpadded stored numbers; for example, March is "3".
                if (selectedType != 6 && selectedType != 5 && selectedType != 8 && selectedType != 3
                        && TextUtils.equals("" + currentYear, selectedPath.get(0))
                        && TextUtils.equals("" + currentMonth, selectedPath.get(1))
                        && TextUtils.equals("" + currentDay, selectedPath.get(2))) {
                    return;
                }
                listener.getCallback().onSuccess(selectedPath, "");
            }
        }
    }
}
