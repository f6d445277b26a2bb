/*
 * Hosts a ViewPager of four order-list tabs with a tab strip above it. When the view is created,
 * it builds a pager adapter and adds list fragments for the four status labels in a fixed order.
 * It then selects the page stored in OrderMaintainActivity.pageIndex and links the strip to the
 * pager.
 */
package com.garlatro.mmmanager.order.maintain.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.astuetz.PagerSlidingTabStrip;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseFragment;
import com.garlatro.mmmanager.order.fix.adapter.OrderFragmentPagerAdapter;
import com.garlatro.mmmanager.order.maintain.activity.OrderMaintainActivity;

public class OrderMaintainMainFragment extends BaseFragment{
    ViewPager viewPager;
    private PagerSlidingTabStrip tabStrip;
    private OrderFragmentPagerAdapter pagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.order_maintain_main_fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        // Views are found before super.onViewCreated so they are ready when setupViewPager runs.
        // Both ids must exist in the layout, or the calls below throw NullPointerException.
        viewPager = (ViewPager) view.findViewById(R.id.order_maintain_viewPager);
        tabStrip = (PagerSlidingTabStrip) view.findViewById(R.id.order_maintain_main_tabVeiw);
        super.onViewCreated(view, savedInstanceState);
        setupViewPager();
    }


    private void setupViewPager() {
        // The adapter uses the activity's fragment manager, not this fragment's child fragment
        // manager.
        pagerAdapter = new OrderFragmentPagerAdapter(getActivity().getSupportFragmentManager());
        addListFragments();
        viewPager.setAdapter(pagerAdapter);
        // The pager and the strip both start at the activity's shared pageIndex, so they open on
        // the same tab.
        viewPager.setCurrentItem(OrderMaintainActivity.pageIndex);
        //设置viewpager指示器颜色
        tabStrip.setIndicatorColor(0xFF55A32A);
        // Linked only after the pager has its adapter, since the strip builds its tabs from that
        // adapter.
        tabStrip.setViewPager(viewPager);
    }

    private void addListFragments(){
        // The order of adding sets tab positions 0 to 3. Each label must be one that getTabIndex
        // recognises, or that tab shows the all-orders list.
        OrderMaintainListFragment fragment1 = new OrderMaintainListFragment();
        fragment1.setStatus("全部");
        OrderMaintainListFragment fragment2 = new OrderMaintainListFragment();
        fragment2.setStatus("待处理");
        OrderMaintainListFragment fragment3 = new OrderMaintainListFragment();
        fragment3.setStatus("处理中");
        OrderMaintainListFragment fragment4 = new OrderMaintainListFragment();
        fragment4.setStatus("已完成");

        pagerAdapter.addFragment(fragment1,true);
        pagerAdapter.addFragment(fragment2,false);
        pagerAdapter.addFragment(fragment3,false);
        pagerAdapter.addFragment(fragment4,false);
        pagerAdapter.notifyDataSetChanged();
    }
}
