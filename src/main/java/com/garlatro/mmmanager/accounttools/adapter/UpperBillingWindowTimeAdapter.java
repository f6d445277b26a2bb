/*
 * Backs a ViewPager with a list of fragments, showing them as pages in the order they were added.
 */
package com.garlatro.mmmanager.accounttools.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class UpperBillingWindowTimeAdapter extends FragmentPagerAdapter {



    /**
     * Index in this list equals page position; getCount reports its size.
     */
    List<Fragment> fragments = new ArrayList<>();



    public UpperBillingWindowTimeAdapter(FragmentManager fm) {
        super(fm);
    }
    public void addFragment(Fragment fragment)
    {
        this.fragments.add(fragment);
        // Notifying after each add makes the pager re-read getCount and show the new page.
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
