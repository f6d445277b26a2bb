/*
 * Pages between two web-page fragments about gift cards, with tab titles taken from titles. The
 * page count is the title array's length, and every position other than 0 loads the second page,
 * so a third title would repeat it.
 */
package com.garlatro.mmmanager.im.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.garlatro.mmmanager.im.fragment.UrlFragment;

public class UrlFragmentAdapter extends FragmentPagerAdapter{
/**
 * Fixed at two entries in the constructor; its length drives getCount and its entries give the
 * page titles.
 */
String[]titles = null;
    public UrlFragmentAdapter(FragmentManager fm) {
        super(fm);
        titles = new String[]{"如何领取礼品卡?","如何使用礼品卡?"};
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return UrlFragment.newInstance("https://h5.pages.example/wap/business_manager/present/getPresent.html");
        } else {
            return UrlFragment.newInstance("https://h5.pages.example/wap/business_manager/present/usePresent.html");
        }
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
