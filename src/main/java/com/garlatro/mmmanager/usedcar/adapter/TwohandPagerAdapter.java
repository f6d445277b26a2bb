package com.garlatro.mmmanager.usedcar.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * The sale and buy pages of the used-machine screen; each page's tab title is the "title"
 * argument its fragment was given.
 */
public class TwohandPagerAdapter extends FragmentPagerAdapter {
    private final ArrayList<Fragment> fragments;

    public TwohandPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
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
        return fragments.get(position).getArguments() == null ? null
                : fragments.get(position).getArguments().getString("title");
    }
}
