/*
 * Hosts a non-swipeable three-page pager for choosing a statistics time range. The pages are
 * month, year and custom, in that order, and the tab TextViews above them act as selectors.
 * Clicking the month or year tab first hands a default range to StatisticsActivity through
 * setTypeZeroDates or setTypeOneDates, then switches the page. Selecting a page, by tab or in
 * code, repaints the tabs through the page-change listener. The type of the first DateEntity in
 * the activity's dates is used directly as a page index, so type 0 maps to month, 1 to year and 2
 * to custom.
 */
package com.garlatro.mmmanager.accounttools.Fragment;

import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlatro.mmmanager.util.DateUtils;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.accounttools.StatisticsActivity;
import com.garlatro.mmmanager.accounttools.adapter.UpperBillingWindowTimeAdapter;
import com.garlatro.mmmanager.activity.base.BaseFragment;
import com.garlatro.mmmanager.filter.entity.DateEntity;
import com.garlatro.mmmanager.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class UpperBillingTimeFragment extends BaseFragment {


    @BindView(R.id.vp)
    NoScrollViewPager viewPager;
    private UpperBillingWindowTimeAdapter timeAdapter;


    @BindView(R.id.month)
    TextView month;
    @BindView(R.id.year)
    TextView year;
    @BindView(R.id.custom)
    TextView custom;
    /**
     * Index of the page last reported by onPageSelected, which is also the highlighted tab.
     */
    int currentPage = 0;

    @OnClick({R.id.month, R.id.year, R.id.custom})
    public void onClick(View view) {
        // Each case fixes its page index, and these indices must stay in step with the order in
        // which initView adds the page fragments.
        switch (view.getId()) {
            case R.id.month:
                selectMonthRange();
                viewPager.setCurrentItem(0);
                break;
            case R.id.year:
                selectYearRange();
                viewPager.setCurrentItem(1);
                break;
            case R.id.custom:
                viewPager.setCurrentItem(2);
                break;
        }
    }

    /***
     * 选择本月数据
     */
    private void selectMonthRange() {
        // Builds the current-month range, from the first day of this month to the first day of the
        // next month.
        DateEntity d1 = new DateEntity();
        DateEntity d2 = new DateEntity();
        int year = DateUtils.getCurrentYear();
        int month = DateUtils.getCurrentMonth();
        int day = DateUtils.getCurrentDay();

        d1.setYear(year);
        d1.setMonth(month);
        d1.setDay(1);

        d2.setYear(year);
        d2.setMonth(month);
        d2.setDay(day);
        // In December the month cannot simply be incremented, so the end rolls over to 1 January
        // of the following year.
        if (month == 12) {

            d2.setYear(year + 1);
            d2.setMonth(1);
            d2.setDay(1);

        } else {
            d2.setYear(year);
            d2.setMonth(month + 1);
            d2.setDay(1);
        }
        List<DateEntity> dates = new ArrayList<>();
        dates.add(0, d1);
        dates.add(1, d2);

        // If the activity's current dates are already a month range (type 0), they are passed back
        // so an earlier month choice is kept. Otherwise the fresh current-month range is used.
        List<DateEntity> dates1 = ((StatisticsActivity) context).getDates();
        if (dates1.get(0).getType() == 0) {
            ((StatisticsActivity) context).setTypeZeroDates(dates1);
        } else {
            ((StatisticsActivity) context).setTypeZeroDates(dates);
        }
    }

    /***
     * 选择本年数据
     */
    private void selectYearRange() {
        // Builds the year-to-date range, from 1 January of this year to today.
        DateEntity d1 = new DateEntity();
        DateEntity d2 = new DateEntity();
        int year = DateUtils.getCurrentYear();
        int month = DateUtils.getCurrentMonth();
        int day = DateUtils.getCurrentDay();

        d1.setYear(year);
        d1.setMonth(1);
        d1.setDay(1);
        // Type 1 marks a year range, which the year page and showDateTypePage read to pick page 1.
        d1.setType(1);

        d2.setYear(year);
        d2.setMonth(month);
        d2.setDay(day);
        d2.setType(1);

        List<DateEntity> dates = new ArrayList<>();
        dates.add(0, d1);
        dates.add(1, d2);

        // Same rule as the month case: an existing type-1 selection in the activity wins over the
        // freshly built range.
        List<DateEntity> dates1 = ((StatisticsActivity) context).getDates();
        if (dates1.get(0).getType() == 1) {
            ((StatisticsActivity) context).setTypeOneDates(dates1);
        } else {
            ((StatisticsActivity) context).setTypeOneDates(dates);
        }
    }
    /**
     * Resets all three tabs to their normal backgrounds with green text, then fills only the
     * selected tab green with white text. A position outside 0–2 leaves every tab unhighlighted.
     */
    private void highlightTab(int position) {
        month.setBackgroundResource(R.drawable.time_normal_bg);
        year.setBackgroundResource(R.drawable.time_normal_center_bg);
        custom.setBackgroundResource(R.drawable.time_normal_bg);

        month.setTextColor(Color.parseColor("#48AE28"));
        year.setTextColor(Color.parseColor("#48AE28"));
        custom.setTextColor(Color.parseColor("#48AE28"));

        switch (position) {
            case 0:
                month.setTextColor(Color.WHITE);
                month.setBackgroundColor(Color.parseColor("#48AE28"));
                break;
            case 1:
                year.setTextColor(Color.WHITE);
                year.setBackgroundColor(Color.parseColor("#48AE28"));
                break;
            case 2:
                custom.setTextColor(Color.WHITE);
                custom.setBackgroundColor(Color.parseColor("#48AE28"));
                break;
        }
    }

    /**
     * Lets callers re-sync the pager with the activity's current selection. If getDates returns
     * null, the page stays where it is.
     */
    public void showDateTypePage() {
        List<DateEntity> dates1 = ((StatisticsActivity) context).getDates();
        if (dates1 != null) {
            viewPager.setCurrentItem(dates1.get(0).getType());
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        // Pages are added as month, year, custom. The offscreen limit of 2 keeps all three alive,
        // so switching tabs does not rebuild them.
        timeAdapter = new UpperBillingWindowTimeAdapter(getChildFragmentManager());
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(timeAdapter);
        UpperBillingMonthPageFragment month = new UpperBillingMonthPageFragment();
        UpperBillingYearPageFragment year= new UpperBillingYearPageFragment();
        UpperBillingTimeCustomFragment custom= new UpperBillingTimeCustomFragment();
        timeAdapter.addFragment(month);
        timeAdapter.addFragment(year);
        timeAdapter.addFragment(custom);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                 highlightTab(currentPage);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Opens on the page matching the stored range type. For example, a type-1 selection opens
        // the year page, and the listener then highlights the year tab.
        List<DateEntity> dates = ((StatisticsActivity) context).getDates();
        if (dates != null) {
            viewPager.setCurrentItem(dates.get(0).getType());
        }

    }


    @Override
    protected int getLayoutId() {
        return R.layout.upper_billing_window_time_layout;
    }
}
