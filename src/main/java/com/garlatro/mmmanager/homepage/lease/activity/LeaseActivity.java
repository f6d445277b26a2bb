/*
 * Shows two swipeable pages, the lease list and the wanted list, under a tab strip, and can open
 * on a page the caller chooses. onCreate builds the fragment list first, hands it with the title
 * array to the pager adapter, links the tabs to the pager, and then reads the starting page from
 * the launching intent.
 */
package com.garlatro.mmmanager.homepage.lease.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.homepage.lease.adapter.LeaseFragmentPageAdapter;
import com.garlatro.mmmanager.homepage.lease.fragment.ChildLeaseFragment;
import com.garlatro.mmmanager.homepage.lease.fragment.ChildWantedFragment;
import com.garlatro.mmmanager.view.MecTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 租赁活动管理容器
 */
public class LeaseActivity extends BaseActivity {
    @BindView(R.id.fragment_cot)
    ViewPager mFragmentCot;
    @BindView(R.id.lease_table)
    MecTabLayout mTable;
    @BindView(R.id.btn_back)
    ImageView mBack;

    private List<Fragment> fragments;
    private String tag = "LeaseActivity";

    private static int defaultTabMargin = 30;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_lease;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the adapter is built, because the adapter receives this list; the list
        // order, lease then wanted, is the page order.
        initFragments();
        mFragmentCot.setOffscreenPageLimit(1);
        mFragmentCot.setAdapter(new LeaseFragmentPageAdapter(context, getSupportFragmentManager(),
                fragments, getResources().getStringArray(R.array.lease_array)));
        mTable.setTabMarginDip(15);
        mTable.setupWithViewPager(mFragmentCot);
        setInitialPosition();
    }

    private void setInitialPosition() {

        Bundle arguments = getIntent().getExtras();

        if(arguments == null) return;

        // A missing "position" extra yields -1, which leaves the pager on its first page; for
        // example, position 1 opens the wanted page.
        int position = arguments.getInt("position",-1);

        if(position != -1){
            mFragmentCot.setCurrentItem(position);
        }

    }

    private void initFragments() {

        fragments = new ArrayList<>();

        fragments.add(new ChildLeaseFragment());
        fragments.add(new ChildWantedFragment());

    }

    @OnClick(R.id.btn_back)
    void onClick() {
        finish();
    }
}
