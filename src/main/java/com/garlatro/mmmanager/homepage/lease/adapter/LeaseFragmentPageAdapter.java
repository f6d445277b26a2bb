/*
 * Feeds a fixed list of fragments to a view pager, with an optional array of tab titles in the
 * same order.
 */
package com.garlatro.mmmanager.homepage.lease.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of a tabbed screen: page i shows fragments[i] under titles[i].
 */
public class LeaseFragmentPageAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;
    private final String[] titles;

    public LeaseFragmentPageAdapter(Context context, FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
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
        // titles may be null or shorter than the list: with three titles, position 3 gets a null
        // title instead of an exception.
        return titles != null && position < titles.length ? titles[position] : null;
    }
}
