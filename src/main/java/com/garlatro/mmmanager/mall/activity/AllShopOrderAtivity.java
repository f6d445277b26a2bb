/*
 * Hosts the order list as tabbed pages and reloads them after an order changes elsewhere. onCreate
 * builds OrderFragmentPageAdapter from two string arrays, links the TabLayout to the pager and
 * opens the tab given by the "position" extra. A page is reloaded through updateFragment when a
 * child activity returns RESULT_OK for request 552, or when an EventBus IsRefresh event arrives.
 * onDestroy undoes the EventBus registration and the shared "status" argument.
 */
package com.garlatro.mmmanager.mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.common.ArgumentMap;
import com.garlatro.mmmanager.common.EventData;
import com.garlatro.mmmanager.mall.adapter.OrderFragmentPageAdapter;
import com.garlatro.mmmanager.util.LogUtil;
import com.garlatro.mmmanager.view.titleview.MallTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 全部订单
 */

public class AllShopOrderAtivity extends BaseActivity {

    private static final String TAG = "AllShopOrderAtivity";
    @BindView(R.id.id_mall_title)
    MallTitleView mallTitleView;
    @BindView(R.id.tab_allorder_indicator)
    TabLayout tabIndicator;
    @BindView(R.id.viewPager_include)
    ViewPager viewPager;
    private OrderFragmentPageAdapter pagerAdapter;
    /**
     * Second string array handed to the adapter; here it is read only for debug logging, indexed
     * by the pager's current item.
     */
    private String[] titles;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_shop_order;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.color_36373F);
        mallTitleView.setTitle("我的订单");
        // titleArr holds the tab labels, and titles is the other array passed to the adapter with
        // them.
        String[] titleArr = getResources().getStringArray(R.array.all_order_arr);
        titles = getResources().getStringArray(R.array.order_argment_arr);
        // Registered here and unregistered in onDestroy, so successResult fires only while this
        // screen exists.
        EventBus.getDefault().register(this);
        pagerAdapter = new OrderFragmentPageAdapter(getSupportFragmentManager(), titleArr, titles);
        viewPager.setAdapter(pagerAdapter);
        // Keeps one page on each side of the current one attached.
        viewPager.setOffscreenPageLimit(1);
        tabIndicator.setupWithViewPager(viewPager);
        int position = getIntent().getIntExtra("position", 0);
        // Falls back to the first tab when the extra is absent.
        viewPager.setCurrentItem(position, true);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results change nothing.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {

            case 552:

                int position = viewPager.getCurrentItem();
                LogUtil.debug(TAG + "------" + titles[position]);
                pagerAdapter.updateFragment(position);
                break;
        }
    }

    /**
     * Delivered on the main thread, so it may touch the pager directly. The current page reloads
     * at once, and tabs 0 and 1 also reload each other after 300 ms. Example: on tab 1, an event
     * with isRefresh true calls updateFragment(1) now and updateFragment(0) 300 ms later; on tab 2
     * or beyond, only that tab reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void successResult(EventData.IsRefresh isRefresh) {
        if (isRefresh.isRefresh) {
            int position = viewPager.getCurrentItem();
            LogUtil.debug(TAG + "------" + titles[position]);
            pagerAdapter.updateFragment(position);
            switch (position) {
                case 0:
                    viewPager.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            pagerAdapter.updateFragment(1);
                        }
                    }, 300);

                    break;
                case 1:
                    viewPager.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            pagerAdapter.updateFragment(0);
                        }
                    }, 300);

                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        viewPager.removeAllViews();
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        // Drops any "status" entry from the shared argument map, so the next screen that reads the
        // map does not pick it up.
        ArgumentMap.getInstance().getArgumentMap().remove("status");
        System.gc();
    }


}
