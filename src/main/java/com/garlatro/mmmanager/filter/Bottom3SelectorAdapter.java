/*
 * ViewPager adapter over a fixed list of fragments, whose insertion order sets the page positions.
 * getItem returns the stored instance instead of creating one, which lets Bottom3Selector cast and
 * fill the fragment at the current page.
 */
package com.garlatro.mmmanager.filter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：三级联动选择Adapter
 */
public class Bottom3SelectorAdapter extends FragmentPagerAdapter {

    List<Fragment> fragments=new ArrayList<>();
    public Bottom3SelectorAdapter(FragmentManager fm) {
        super(fm);
    }
    public void addFragment(Fragment fragment){
        fragments.add(fragment);
        // Notified after each add so getCount reflects the new page at once.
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
