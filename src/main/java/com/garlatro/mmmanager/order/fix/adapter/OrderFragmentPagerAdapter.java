package com.garlatro.mmmanager.order.fix.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the fix and maintain order screens, one list per order status in the order they are
 * added: all, to do, in progress, finished (the tab strip shows these titles).
 */
public class OrderFragmentPagerAdapter extends FragmentPagerAdapter {

    private static final String[] TITLES = {"全部", "待处理", "处理中", "已完成"};

    private final List<Fragment> fragments = new ArrayList<>();

    public OrderFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Adds a page; only the page shown first is marked visible, as the pager does for its current page.
     */
    public void addFragment(Fragment fragment, boolean visible) {
        fragment.setMenuVisibility(visible);
        fragment.setUserVisibleHint(visible);
        fragments.add(fragment);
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
        return position < TITLES.length ? TITLES[position] : "";
    }
}
