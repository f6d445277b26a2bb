/*
 * Feeds a FragmentPagerAdapter with fragments from a caller-supplied list and page titles from a
 * parallel array, matched by index. The adapter stores both as given and does no copying or
 * checking.
 */
package com.garlatro.mmmanager.device.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class DeviceDetailFragmentPageAdapter extends FragmentPagerAdapter {

    private Context context;
    private List<Fragment> fragments;
    private String[] titles;

    public DeviceDetailFragmentPageAdapter(Context context,
                                           FragmentManager fm,
                                           List<Fragment> list,
                                           String[] strings) {
        super(fm);
        this.titles = strings;
        this.fragments = list;
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes from titles, not from fragments, so the list needs at least as many
        // entries as the array. A null title array gives zero pages.
        return titles == null ? 0 : titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
