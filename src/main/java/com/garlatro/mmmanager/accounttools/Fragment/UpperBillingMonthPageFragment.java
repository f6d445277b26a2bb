/*
 * Shows one page per year, from 2001 through the current year, in a ViewPager. Each page is a
 * UpperBillingMonthFragment for that year, and a title shows the selected year. initView must run
 * before loadData, because loadData fills the adapter that initView creates. loadData then opens
 * the page for the year of the activity's first date entity when that entity's type is 0, and
 * otherwise opens the current year. The left and right buttons step through the pages within
 * bounds, and close posts an EventBusModel with code 1110 to UpperBillingWindow.
 */
package com.garlatro.mmmanager.accounttools.Fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlatro.mmmanager.util.DateUtils;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.accounttools.StatisticsActivity;
import com.garlatro.mmmanager.accounttools.adapter.UpperBillingMonthPageAdapter;
import com.garlatro.mmmanager.activity.base.BaseFragment;
import com.garlatro.mmmanager.filter.UpperBillingWindow;
import com.garlatro.mmmanager.filter.entity.DateEntity;
import com.garlatro.mmmanager.model.normal.EventBusModel;

import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UpperBillingMonthPageFragment extends BaseFragment {

    private UpperBillingMonthPageAdapter pageAdapter;
    @BindView(R.id.vp)
    ViewPager viewPager;
    @BindView(R.id.title)
    TextView title;
    /**
     * Index of the shown page, where page i stands for year 2001 + i. Both onPageSelected and the
     * arrow buttons keep it in step.
     */
    int currentPage =0;

    @Override
    protected int getLayoutId() {
        return R.layout.upper_billing_window_time_month_or_year_page_layout;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        pageAdapter = new UpperBillingMonthPageAdapter(getChildFragmentManager());

        viewPager.setAdapter(pageAdapter);

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                currentPage = i;

                // Example: page 23 shows "2024".
                title.setText((i+2001)+"");
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @OnClick({R.id.left, R.id.right, R.id.close})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.close:
                EventBus.getDefault().post(new EventBusModel(UpperBillingWindow.class, 1110, null));
                break;
            case R.id.left:

                // Clamped at 0, so the left arrow on the first page just re-selects that page.
                if(currentPage > 0){
                    --currentPage;
                }
                viewPager.setCurrentItem(currentPage);
                break;
            case R.id.right:
                // The upper bound is the last page index, count - 1.
                if(currentPage < (pageAdapter.getCount()-1)){
                    ++currentPage;
                }

                viewPager.setCurrentItem(currentPage);
                break;
        }
    }

    @Override
    public void loadData() {
        super.loadData();

        int year = DateUtils.getCurrentYear();
        int month = DateUtils.getCurrentMonth();
        int day = DateUtils.getCurrentDay();

        // Example: in 2024 this adds 24 pages, indexes 0 to 23.
        for(int i=2001; i<=year;i++){
            UpperBillingMonthFragment fragment = UpperBillingMonthFragment.newInstance(i);

            pageAdapter.addFragment(fragment);
        }

        // The limit equals the page count, so no year page is destroyed while swiping.
        viewPager.setOffscreenPageLimit(pageAdapter.getCount());

        List<DateEntity> entities = ((StatisticsActivity)activity).getDates();
        // Counted back from the end, where 1 means the last page, which is the current year.
        int currentYear = 1;
        // instanceof is false only for a null list, so this acts as a null check.
        if(entities instanceof Collection){
            DateEntity entity = entities.get(0);
            if(entity.getType() == 0)
                currentYear = year + 1 - entity.getYear();
        }


        viewPager.setCurrentItem(pageAdapter.getCount() - currentYear);
    }
}
