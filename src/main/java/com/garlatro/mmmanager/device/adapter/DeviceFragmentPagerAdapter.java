package com.garlatro.mmmanager.device.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.garlatro.mmmanager.activity.base.BaseFragment;

import java.util.List;

/**
 * Pages of a device's history: the rent records first, then the sell records (the order
 * DeviceHistoryActivity adds its fragments in); the tab strip shows the titles.
 */
public class DeviceFragmentPagerAdapter extends FragmentPagerAdapter {

    private static final String[] TITLES = {"出租记录", "出售记录"};

    private List<BaseFragment> fragments;

    public DeviceFragmentPagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position < TITLES.length ? TITLES[position] : "";
    }
}
