/*
 * Builds the used-car home screen: a tab bar over a ViewPager with two child fragments, "出售"
 * (SaleListFragment) and "求购" (BuyListFragment). Each child gets its tab label under the "title"
 * argument. The top padding equals the status-bar height, so the content starts below the status
 * bar. The tab layout is linked to the pager only after the adapter is set, and the first tab is
 * then selected.
 */
package com.garlatro.mmmanager.usedcar.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.garlatro.library.util.DensityUtils;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseFragment;
import com.garlatro.mmmanager.usedcar.adapter.TwohandPagerAdapter;
import com.garlatro.mmmanager.view.MecTabLayout;

import java.util.ArrayList;

/**
 * 二手车首页
 */

public class TwoHandFragment extends BaseFragment {
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tab_layout)
    MecTabLayout mTabLayout;
    @BindView(R.id.rl_parent)
    RelativeLayout rlParent;

    ArrayList<Fragment> fragments;
    TwohandPagerAdapter pagerAdapter;

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Top padding equals the status-bar height, keeping the tabs out from under it.
        rlParent.setPadding(0, DensityUtils.getStatusBarHeight(getContext()), 0, 0);
        SaleListFragment fgitem1 = new SaleListFragment();
        BuyListFragment fgitem2 = new BuyListFragment();
        Bundle bundle = new Bundle();
        String tab1 = "出售";
        bundle.putString("title", tab1);
        fgitem1.setArguments(bundle);
        fragments = new ArrayList<>();
        String tab2 = "求购";
        Bundle bundle1 = new Bundle();
        bundle1.putString("title", tab2);
        fgitem2.setArguments(bundle1);
        fragments.add(fgitem1);
        fragments.add(fgitem2);
        // The child fragment manager is used, so the two tab fragments belong to this fragment.
        pagerAdapter = new TwohandPagerAdapter(getChildFragmentManager(), fragments);
        // With only two pages and a limit of 1, the tab that is not shown is kept alive, so
        // switching back does not rebuild it.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(pagerAdapter);
        mTabLayout.setTabMarginDip(30);
        mTabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(0);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_towhand;
    }
}
