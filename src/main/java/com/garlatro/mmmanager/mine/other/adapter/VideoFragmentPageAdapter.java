/*
 * Supplies a ViewPager with a fixed list of fragments and their tab titles, both taken from the
 * constructor.
 */
package com.garlatro.mmmanager.mine.other.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class VideoFragmentPageAdapter extends FragmentPagerAdapter {
    private String[] titles;
    private List<Fragment> fragments;

    public VideoFragmentPageAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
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
        // The page count comes from titles alone, so the fragment list must hold at least that
        // many entries; a null titles array gives zero pages.
        return titles == null ? 0 : titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
