/*
 * Feeds a ViewPager from a growing list of fragments, with one page per entry in insertion order.
 */
package com.garlatro.mmmanager.accounttools.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class UpperBillingWindowAdapter extends FragmentPagerAdapter {



    /**
     * Page positions are indexes into this list, so getItem(i) returns the i-th added fragment.
     */
    List<Fragment> fragments = new ArrayList<>();




    public UpperBillingWindowAdapter(FragmentManager fm) {
        super(fm);
    }
    public void addFragment(Fragment fragment)
    {
        this.fragments.add(fragment);
        // The notify call lets the pager notice the larger count after each addition.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

}
