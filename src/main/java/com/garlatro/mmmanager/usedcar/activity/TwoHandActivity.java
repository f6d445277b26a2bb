/*
 * Screen with two tabbed pages, a sale list and a buy list, held in a ViewPager whose tabs come
 * from MecTabLayout. onCreate builds both fragments with a "title" argument, attaches them through
 * TwohandPagerAdapter, links the tabs to the pager and then jumps to the page given by the
 * "position" extra, if any. The back button just finishes the activity.
 */
package com.garlatro.mmmanager.usedcar.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.usedcar.adapter.TwohandPagerAdapter;
import com.garlatro.mmmanager.usedcar.fragment.BuyListFragment;
import com.garlatro.mmmanager.usedcar.fragment.SaleListFragment;
import com.garlatro.mmmanager.view.MecTabLayout;

import java.util.ArrayList;

public class TwoHandActivity extends BaseActivity {
    @BindView(R.id.tab_layout)
    MecTabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.btn_back)
    ImageView mBtnBack;


    TwohandPagerAdapter pagerAdapter;
    ArrayList<Fragment> fragments;


    @Override
    protected int getLayoutId() {
        return R.layout.twohand_main;
    }



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses viewPager and mTabLayout, so they must already be bound when super.onCreate
        // returns.
        initTabs();
    }

    private void initTabs() {

        SaleListFragment fragment = new SaleListFragment();
        BuyListFragment fragment2  =new BuyListFragment();

        Bundle bundle = new Bundle();
        bundle.putString("title","出售");
        fragment.setArguments(bundle);
        fragments = new ArrayList<>();
        Bundle bundle2 = new Bundle();
        bundle2.putString("title","求购");
        fragment2.setArguments(bundle2);
        fragments.add( fragment);
        fragments.add( fragment2);

        pagerAdapter = new TwohandPagerAdapter(getSupportFragmentManager(),fragments);
        // With only two pages, a limit of one keeps the other page alive while either is shown.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(pagerAdapter);
        mTabLayout.setTabMarginDip(30);

        // The tabs are linked only after the adapter is set, so they are built from the pager's
        // pages.
        mTabLayout.setupWithViewPager(viewPager);

        applyStartPosition();
    }


    @OnClick({R.id.btn_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
        }
    }

    private void applyStartPosition() {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            return;
        }
        // -1 stands for a missing extra and leaves the pager on page 0; position 1, for example,
        // opens the buy list page.
        int startPágeIndex = bundle.getInt("position", -1);

        if (startPágeIndex != -1) {
            viewPager.setCurrentItem(startPágeIndex);

        }
    }




}
