/*
 * Shows the twelve months of one year in a six-column grid so that one month can be picked. The
 * year comes from newInstance's arguments and is read in prepare, which must run before loadData
 * builds the entries. If the first of the activity's type-zero dates is a type-0 date in this
 * year, its month is pre-checked.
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

/**
 * 选择月
 */
public class UpperBillingMonthFragment extends BaseFragment {


    @BindView(R.id.rv)
    RecyclerView rv;

    int year;
    UpperBillingMonthOrYearAdapter adapter;

    /**
     * The year is stored in the arguments rather than a field, so it survives re-creation of the
     * fragment; prepare reads it back.
     */
    public static UpperBillingMonthFragment newInstance(int year) {
        UpperBillingMonthFragment fragment = new UpperBillingMonthFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("year", year);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.upper_billing_window_time_month_or_year_layout;
    }

    @Override
    public void prepare() {
        super.prepare();

        year = getArguments().getInt("year");
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        // With six columns, the twelve months fill exactly two rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 6);
        rv.setLayoutManager(gridLayoutManager);

        // The true flag is passed to the adapter, which is shared with a year view.
        adapter = new UpperBillingMonthOrYearAdapter(context, true);
        rv.setAdapter(adapter);
    }

    @Override
    public void loadData() {
        super.loadData();

        int y = 0;
        int m = 0;
        List<DateEntity> typeZeroDates = ((StatisticsActivity) context).getTypeZeroDates();
        // This check is false for a null list, which skips the restore; otherwise only the first
        // entry is examined, and only if its type is 0.
        if (typeZeroDates instanceof List) {
            DateEntity dateEntity = typeZeroDates.get(0);
            if (dateEntity.getType() == 0) {
                y = dateEntity.getYear();
                m = dateEntity.getMonth();
            }
        }

        List<DateEntity> dateEntities = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            DateEntity mE = new DateEntity();
            mE.setYear(year);
            mE.setMonth(i + 1);
            // Each entry stands for the first day of its month.
            mE.setDay(1);

            // y and m stay 0 unless a stored date was restored, and then no month is checked. For
            // example, a stored year equal to this year with month 3 checks the entry where i is
            // 2.
            if (y != 0 && y == year && m != 0 && m == mE.getMonth()) {
                mE.setChecked(true);
                adapter.setSelectedDate(mE);
            }
            dateEntities.add(mE);
        }
        adapter.setData(dateEntities);
    }
}
