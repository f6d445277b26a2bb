/*
 * Shows a five-column grid of ten consecutive years beginning at startYear. If the activity's
 * type-1 range starts in one of those years, that year is marked as selected. startYear travels
 * through the fragment arguments, so it survives recreation.
 */
package com.garlatro.mmmanager.accounttools.Fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.accounttools.StatisticsActivity;
import com.garlatro.mmmanager.accounttools.adapter.UpperBillingMonthOrYearAdapter;
import com.garlatro.mmmanager.activity.base.BaseFragment;
import com.garlatro.mmmanager.filter.entity.DateEntity;

import java.util.ArrayList;
import java.util.List;

public class UpperBillingYearFragment extends BaseFragment {
    @BindView(R.id.rv)
    RecyclerView rv;
    UpperBillingMonthOrYearAdapter yearAdapter;
    int startYear;

    /**
     * Stores startYear in the arguments bundle under "startYear". prepare reads it back, so
     * instances must be created through this factory.
     */
    public static UpperBillingYearFragment newInstance(int startYear) {
       UpperBillingYearFragment yearFragment = new UpperBillingYearFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("startYear", startYear);
        yearFragment.setArguments(bundle);
        return yearFragment;
    }

    @Override
    public void prepare() {
        super.prepare();
        // Assumes arguments were set by newInstance. Without them, getArguments() would be null.
        startYear = getArguments().getInt("startYear");
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        GridLayoutManager linearLayoutManager = new GridLayoutManager(getContext(),5);
        rv.setLayoutManager(linearLayoutManager);
        yearAdapter= new UpperBillingMonthOrYearAdapter(context,false);
        rv.setAdapter(yearAdapter);

    }

    @Override
    public void loadData() {
        super.loadData();
        List<DateEntity> yearList = new ArrayList<>();

        // selectedYear stays 0 when there are no type-1 dates or the first date is not a year
        // range. In that case the check below marks nothing, so 0 works as "no selection".
        List<DateEntity> dates = ((StatisticsActivity) context).getTypeOneDates();
        int selectedYear=0;
        if (dates != null) {
            DateEntity d = dates.get(0);
            if (d.getType() == 1) {
                selectedYear = d.getYear();
            }
        }
        // Ten cells, each set to 1 January of its year. For example, startYear 2011 yields 2011
        // through 2020. The matching year is both flagged as checked and handed to the adapter as
        // the selected date.
        for (int i = 0; i < 10; i++) {
            DateEntity dateEntity = new DateEntity();
            dateEntity.setYear(startYear + i);
            dateEntity.setMonth(1);
            dateEntity.setDay(1);
            if(selectedYear!=0 && selectedYear== dateEntity.getYear()){
                dateEntity.setChecked(true);
                yearAdapter.setSelectedDate(dateEntity);
            }
            yearList.add(dateEntity);
        }
        yearAdapter.setData(yearList);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.upper_billing_window_time_month_or_year_layout;
    }
}
