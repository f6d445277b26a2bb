/*
 * Coupon screen: a ViewPager of coupon pages from MineCouponPagerAdapter, with a TabLayout built
 * from those pages and an inset tab indicator.
 */
package com.garlatro.mmmanager.mine.other.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.mine.other.adapter.MineCouponPagerAdapter;
import com.garlatro.mmmanager.util.ViewUtils;

public class MineCouponActivity extends BaseActivity {
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Override
    protected int getLayoutId() {
        return R.layout.mine_coupon;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.color_36373F);
        viewPager.setAdapter(new MineCouponPagerAdapter(getSupportFragmentManager(), this));
        // Keeps up to three pages on each side of the current one alive, so switching tabs does
        // not rebuild their fragments.
        viewPager.setOffscreenPageLimit(3);
        tabLayout.setupWithViewPager(viewPager);
        // getDimension returns pixels as a float, and the cast drops the fraction; the same inset
        // goes on both sides of the indicator.
        int in = (int) getResources().getDimension(R.dimen.pt38);
        ViewUtils.setTabLayoutIndicatorMargin(tabLayout, in, in);
    }
}
