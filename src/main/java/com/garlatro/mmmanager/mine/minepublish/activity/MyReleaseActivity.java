/*
 * Hosts four publication lists in a ViewPager with a TabLayout strip: a lease list, a wanted list,
 * and two MyRecruitFragment instances created with "recruit" and "job". The intent's "position"
 * extra picks the first page shown. It forwards activity results to UMShareAPI so that share flows
 * started on this screen receive their callbacks.
 */
package com.garlatro.mmmanager.mine.minepublish.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.homepage.lease.adapter.LeaseFragmentPageAdapter;
import com.garlatro.mmmanager.mine.minepublish.fragment.MyLeaseFragment;
import com.garlatro.mmmanager.mine.minepublish.fragment.MyRecruitFragment;
import com.garlatro.mmmanager.mine.minepublish.fragment.MyWantedFragment;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

public class MyReleaseActivity extends BaseActivity {
    @BindView(R.id.lease_table)
    TabLayout mTable;
    @BindView(R.id.fragment_cot)
    ViewPager mFragmentCot;
    /**
     * Page order is fixed by initFragments and is passed to the adapter in the same order as the
     * title array.
     */
    private List<Fragment> fragments;
    private String tag = "MyReleaseActivity";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setAdapter, which reads this list.
        initFragments();
        // With four pages, a limit of 4 keeps every page alive, so switching tabs never destroys a
        // fragment's view.
        mFragmentCot.setOffscreenPageLimit(4);
        mFragmentCot.setAdapter(new LeaseFragmentPageAdapter(context, getSupportFragmentManager(), fragments, getResources().getStringArray(R.array.my_release_array)));
        // Called after setAdapter so the tabs are built from the adapter's pages.
        mTable.setupWithViewPager(mFragmentCot);
        // The default is 0, the lease page. ViewPager clamps an out-of-range value, so 9 would
        // select the last page, index 3.
        int position=getIntent().getIntExtra("position",0);
        mFragmentCot.setCurrentItem(position);
    }

    private void initFragments() {
        fragments = new ArrayList<>();
        fragments.add(new MyLeaseFragment());
        fragments.add(new MyWantedFragment());
        fragments.add(MyRecruitFragment.newInstance("recruit"));
        fragments.add(MyRecruitFragment.newInstance("job"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI umShareAPI = UMShareAPI.get(this);
        // Forwarded after super, so normal result dispatch still happens first.
        umShareAPI.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_release;
    }
}
