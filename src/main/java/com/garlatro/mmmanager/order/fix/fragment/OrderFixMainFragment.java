/*
 * Builds the tabbed repair-order screen. Four list fragments, one per status label, go into a
 * pager adapter, the pager shows them, and a tab strip follows the pager. The starting tab comes
 * from the static OrderFixActivity.page, so that value must be set, within 0 to 3, before
 * this view is created.
 */
package com.garlatro.mmmanager.order.fix.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.astuetz.PagerSlidingTabStrip;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseFragment;
import com.garlatro.mmmanager.order.fix.activity.OrderFixActivity;
import com.garlatro.mmmanager.order.fix.adapter.OrderFragmentPagerAdapter;

public class OrderFixMainFragment extends BaseFragment {
    public ViewPager viewPager;
    private OrderFragmentPagerAdapter pagerAdapter;

    private PagerSlidingTabStrip tabStrip;

    @Override
    protected int getLayoutId() {
        return R.layout.order_fix_main_fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        viewPager = (ViewPager) view.findViewById(R.id.order_fix_viewPager);
        tabStrip = (PagerSlidingTabStrip) view.findViewById(R.id.order_fix_main_tabVeiw);

        super.onViewCreated(view, savedInstanceState);

        initViewPager();

    }

    private void initViewPager() {
        // This uses the activity's fragment manager, not this fragment's child manager, so the
        // pages are owned by the activity.
        pagerAdapter = new OrderFragmentPagerAdapter(getActivity().getSupportFragmentManager());

        //在adapter中添加fargment
        addFragments();

        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(OrderFixActivity.page);

        // The strip gets its colour before setViewPager and starts at the pager's current page. PagerSlidingTabStrip
        // needs the pager to already have an adapter, which is set above.
        tabStrip.setIndicatorColor(0xff55a32a);
        //b.指定viewpager
        tabStrip.setViewPager(viewPager);

    }


    /* 在adapter中添加fargment
     */
    private void addFragments() {
        OrderFixListFragment f1 = new OrderFixListFragment();
        // Each label must match one of the strings that getStatusType checks; otherwise that page
        // falls back to showing all orders.
        f1.setStatusFilter("全部");

        OrderFixListFragment f2 = new OrderFixListFragment();
        f2.setStatusFilter("待处理");

        OrderFixListFragment f3 = new OrderFixListFragment();
        f3.setStatusFilter("处理中");

        OrderFixListFragment f4 = new OrderFixListFragment();
        f4.setStatusFilter("已完成");

        pagerAdapter.addFragment(f1, true);
        pagerAdapter.addFragment(f2, false);
        pagerAdapter.addFragment(f3, false);
        pagerAdapter.addFragment(f4, false);

        pagerAdapter.notifyDataSetChanged();
    }


}
