/*
 * Builds a two-page pager for a shop screen. Position 0 is a ShopFragment given the shop ID from
 * the constructor, and position 1 is a DetailsFragment that takes no arguments. The page count and
 * tab titles both come from the titles array passed in, so its length decides how many pages the
 * pager asks for.
 */
package com.garlatro.mmmanager.mall.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.garlatro.mmmanager.activity.base.BaseFragment;
import com.garlatro.mmmanager.mall.fragment.DetailsFragment;
import com.garlatro.mmmanager.mall.fragment.ShopFragment;

public class ShopFragmentPageAdapter extends FragmentPagerAdapter {
    private String[] titles;
    private String shopId;

    public ShopFragmentPageAdapter(FragmentManager fm, String[] titles, String id) {
        super(fm);
        this.titles = titles;
        this.shopId = id;

    }

    @Override
    public Fragment getItem(int position) {
        BaseFragment fragment = null;
        switch (position) {
            case 0:
                fragment = ShopFragment.newInstance(shopId);
                break;
            case 1:
                fragment = DetailsFragment.newInstance();
                break;
            default:
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // A null titles array yields zero pages.
        return titles == null ? 0 : titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
