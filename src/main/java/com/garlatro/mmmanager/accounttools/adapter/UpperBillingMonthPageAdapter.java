/*
 * Supplies a ViewPager with one page per fragment in a list, in the order the fragments were
 * added.
 */
package com.garlatro.mmmanager.accounttools.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class UpperBillingMonthPageAdapter extends FragmentPagerAdapter {



    /**
     * Position i maps to the i-th fragment added through addFragment.
     */
    List<Fragment> fragments = new ArrayList<>();


    public UpperBillingMonthPageAdapter(FragmentManager fm) {
        super(fm);
    }
    public void addFragment(Fragment fragment)
    {
        this.fragments.add(fragment);
        // Telling the pager that its data changed lets it pick up the new count and create a page
        // for the added fragment.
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
