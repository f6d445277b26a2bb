/*
 * Year-picking page that pages through decades, each page being an UpperBillingYearFragment grid
 * of ten years. The title follows the selected page, and the left/right controls step one page
 * within bounds. Close posts an EventBusModel addressed to UpperBillingWindow with code 1110. On
 * load, the page containing the activity's year-range start is shown, or the last page if there is
 * none.
 */
package com.garlatro.mmmanager.accounttools.Fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.accounttools.StatisticsActivity;
import com.garlatro.mmmanager.accounttools.adapter.UpperBillingMonthPageAdapter;
import com.garlatro.mmmanager.activity.base.BaseFragment;
import com.garlatro.mmmanager.filter.UpperBillingWindow;
import com.garlatro.mmmanager.filter.entity.DateEntity;
import com.garlatro.mmmanager.model.normal.EventBusModel;
import com.garlatro.mmmanager.util.DebugLog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UpperBillingYearPageFragment extends BaseFragment {



    @BindView(R.id.vp)
    ViewPager viewPager;
    /**
     * Holds the decade pages added in loadData. Its count sets the upper bound for the right
     * arrow.
     */
    private UpperBillingMonthPageAdapter pageAdapter;
    @BindView(R.id.title)
    TextView title;
    int currentPage = 0;



    @Override
    protected void initView(View view) {
        super.initView(view);
        pageAdapter = new UpperBillingMonthPageAdapter(getChildFragmentManager());
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(pageAdapter);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                // Derives the label from the page index. For example, page 0 shows "2001-2010" and
                // page 1 shows "2011-2020", matching the start years given in loadData.
                title.setText((2001 + currentPage * 10) + "-" + (2010 + currentPage * 10));
            }


            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }

    @OnClick({R.id.close, R.id.left, R.id.right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
                EventBus.getDefault().post(new EventBusModel(UpperBillingWindow.class, 1110, null));
                break;
            case R.id.left:
                // The arrows clamp rather than wrap. Pressing left on page 0 re-selects page 0,
                // and right stops at the last page.
                if(currentPage>0) {
                    currentPage--;
                }
                viewPager.setCurrentItem(currentPage);
                break;
            case R.id.right:
                if(currentPage<pageAdapter.getCount()-1) {
                    currentPage++;
                }
                viewPager.setCurrentItem(currentPage);
                break;

        }
    }


    @Override
    public void loadData() {
        super.loadData();
        // Each page holds ten years, the first page starting at 2001
        for (int i = 0; i < 2; i++) {
            // With two iterations, the pages start at 2001 and 2011, covering 2001 through 2020.
            UpperBillingYearFragment m = UpperBillingYearFragment.newInstance(2001 + i * 10);
            pageAdapter.addFragment(m);
        }
        List<DateEntity> dates = ((StatisticsActivity) context).getDates();
        if (dates != null) {
            DateEntity d = dates.get(0);
            if(d.getType()==1){
                DebugLog.logVerbose("hhhh="+(d.getYear()-2001)/10);
                // Maps a year to its decade page with integer division. For example, 2015 gives
                // (2015-2001)/10 = 1, the second page. The early return skips the default below.
                viewPager.setCurrentItem((d.getYear()-2001)/10);
                return;
            }
        }
        // Without a year-range selection, the most recent decade is shown.
        viewPager.setCurrentItem(pageAdapter.getCount()-1);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.upper_billing_window_time_month_or_year_page_layout;
    }
}
