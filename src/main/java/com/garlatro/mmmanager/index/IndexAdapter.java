/*
 * Pager adapter over a plain list of fragments that callers grow with addFragment; the page count
 * and each page come straight from that list in insertion order.
 */
package com.garlatro.mmmanager.index;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class IndexAdapter extends FragmentPagerAdapter {
    List<Fragment> fragments = new ArrayList<>();

    public IndexAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addFragment(Fragment fragment){
        fragments.add(fragment);
        // Notifying after every add lets a ViewPager that already holds this adapter see the new
        // count.
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // position must lie in 0..size-1; anything else throws from the list.
        return fragments.get(position);
    }
}
