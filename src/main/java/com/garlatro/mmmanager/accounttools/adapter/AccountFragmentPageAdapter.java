/*
 * Feeds a ViewPager with fragments and their tab titles. Index i of the fragment list pairs with
 * index i of the title array.
 */
package com.garlatro.mmmanager.accounttools.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class AccountFragmentPageAdapter extends FragmentPagerAdapter {
    private String[] titles;
    private List<Fragment> fragments;

    public AccountFragmentPageAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes from titles, not fragments. If there are more titles than
        // fragments, getItem throws for the extra positions.
        return titles == null ? 0 : titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
