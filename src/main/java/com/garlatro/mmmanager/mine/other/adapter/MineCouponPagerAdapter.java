/*
 * Feeds a ViewPager with one coupon list fragment per tab, taking the tab count and titles from
 * the arr_coupon string array resource. getItem builds a new MineCouponFragment with a type code
 * for positions 0 to 2, and FragmentPagerAdapter calls it only when it holds no fragment for that
 * position yet.
 */
package com.garlatro.mmmanager.mine.other.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.mine.other.fragment.MineCouponFragment;

public class MineCouponPagerAdapter extends FragmentPagerAdapter {
     /**
      * Loaded once in the constructor; the tab count and the titles both come from this array.
      */
     private String[] titles;

    public MineCouponPagerAdapter(FragmentManager manager, Context context) {
        super(manager);
        titles = context.getResources().getStringArray(R.array.arr_coupon);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        // tab positions 0, 1, 2 map to coupon type codes 0, 2, 1
        switch (position) {
            case 0:
                fragment = MineCouponFragment.newInstance(0);
                break;
            case 1:
                fragment = MineCouponFragment.newInstance(2);
                break;
            case 2:
                fragment = MineCouponFragment.newInstance(1);
                break;

        }
        return fragment;
    }

    @Override
    public int getCount() {
        return titles==null?0:titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
