/*
 * Supplies the fragments and tab titles for a two-part pager. Tab titles come from the
 * string_maintain_type array resource, and the page count equals that array's length. Position 0
 * builds an OilFragment and position 1 a FilterFragment, each given a string argument prepared in
 * the constructor.
 */
package com.garlatro.mmmanager.mall.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseFragment;
import com.garlatro.mmmanager.mall.fragment.FilterFragment;
import com.garlatro.mmmanager.mall.fragment.OilFragment;

public class OilFilterFragmentAdapter extends FragmentPagerAdapter {
    private String[] maintainTypes;
    private String oilParam;
    private String filterParam;

    public OilFilterFragmentAdapter(FragmentManager fm, Context context, int carType,int orderId) {
        super(fm);
        maintainTypes = context.getResources().getStringArray(R.array.string_maintain_type);
        // Both ints are turned into text once here. For example, a carType of 3 is stored as "3"
        // and passed to OilFragment for every page build.
        oilParam = String.valueOf(carType);
        filterParam = String.valueOf(orderId);
    }

    @Override
    public Fragment getItem(int position) {
        BaseFragment fragment=null;
        switch (position){
            case 0:
                fragment= OilFragment.newInstance(oilParam);
                break;
            case 1:
                fragment= FilterFragment.newInstance(filterParam);
                break;
            default:
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // A null array gives zero pages instead of throwing.
        return maintainTypes == null ? 0 : maintainTypes.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return maintainTypes[position];
    }
}
